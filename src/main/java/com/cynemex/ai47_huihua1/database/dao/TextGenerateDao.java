/*
 * Room data-access methods for the textGenerateHistoryBean table, covering reads, a substring
 * search on other1, replacing inserts, deletes, updates, a count, a full clear and limit/offset
 * paging. Each method takes a Kotlin Continuation, so it is a suspend function seen from Java: the
 * Object returned is either the result or the coroutine-suspended marker.
 */
package com.cynemex.ai47_huihua1.database.dao;

import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;
import androidx.room.Update;

import com.cynemex.ai47_huihua1.database.entity.TextGenerateHistoryBean;

import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

/**
 * Room generates the implementation of this interface at build time and checks each query against
 * the table.
 */
@Dao
public interface TextGenerateDao {
    /**
     * The query has no ORDER BY, so callers must not rely on the row order.
     */
    @Query("SELECT * FROM textGenerateHistoryBean")
    Object getAll(Continuation<? super List<TextGenerateHistoryBean>> continuation);

    /**
     * Returns every row, newest time first.
     */
    @Query("SELECT * FROM textGenerateHistoryBean   ORDER BY time DESC")
    Object getCollectList(Continuation<? super List<TextGenerateHistoryBean>> continuation);

    /**
     * Runs the same query as getCollectList.
     */
    @Query("SELECT * FROM textGenerateHistoryBean  ORDER BY time DESC")
    Object getHistoryList(Continuation<? super List<TextGenerateHistoryBean>> continuation);


    // 按id查询
    @Query("SELECT * FROM textGenerateHistoryBean WHERE `index` = :id")
    Object getByIds(int id, kotlin.coroutines.Continuation<? super TextGenerateHistoryBean> continuation);

    // 用于搜索
    @Query("SELECT * FROM textGenerateHistoryBean WHERE other1 LIKE '%' || :title || '%'")
    Object searchTitle(String title, kotlin.coroutines.Continuation<? super List<TextGenerateHistoryBean>> continuation);

    //插入
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    Object insert(TextGenerateHistoryBean bean, Continuation<? super Long> continuation);

    /**
     * With REPLACE, a row that conflicts on a key or unique constraint is removed and the new bean
     * is written instead of failing.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    Object inserts(List<TextGenerateHistoryBean> beans, Continuation<? super Unit> continuation);

    //删除
    @Delete
    Object delete(TextGenerateHistoryBean[] beans, Continuation<? super Unit> continuation);

    //更新
    @Update
    Object update(TextGenerateHistoryBean[] beans, Continuation<? super Unit> continuation);

    //更新
    @Update
    Object update(List<TextGenerateHistoryBean> beans, Continuation<? super Unit> continuation);

    //获取数量
    @Query("SELECT COUNT(*) FROM textGenerateHistoryBean")
    Object getCount(kotlin.coroutines.Continuation<? super Integer> continuation);
    //删除全部，返回删除数量
    @Query("DELETE FROM textGenerateHistoryBean")
    Object deleteAll(kotlin.coroutines.Continuation<? super Integer> continuation);


    //分页查询
    @Query("SELECT * FROM textGenerateHistoryBean LIMIT :limit OFFSET :offset")
    Object getAllByParagraph(int limit, int offset, Continuation<? super List<TextGenerateHistoryBean>> continuation);

}
