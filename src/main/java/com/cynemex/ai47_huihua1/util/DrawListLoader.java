/*
 * Loads every stored DrawBean from DrawBeanStore on RxJava's io scheduler. It hands the list to
 * the LoadCallback on the Android main thread, or calls onLoadFailed if the query throws.
 */
package com.cynemex.ai47_huihua1.util;

import com.cynemex.ai47_huihua1.database.DrawBeanStore;
import com.cynemex.ai47_huihua1.entity.DrawBean;

import io.reactivex.Observer;

import java.util.List;

public class DrawListLoader {
    public interface LoadCallback{
         void callback(List<DrawBean> list);

         void onLoadFailed();
    }

    /**
     * Used on the main thread for both outcomes. It must be non-null by the time the query
     * finishes.
     */
    public LoadCallback listener;

    public DrawListLoader(LoadCallback listener) {
        this.listener = listener;
    }

    public void loadDrawList() {
        io.reactivex.Observable.<List<DrawBean>>create(emitter -> {
            List<DrawBean> list = DrawBeanStore.queryAll();
            // One list is emitted and then the stream completes, so callback runs at most once per
            // loadDrawList call.
            emitter.onNext(list);
            emitter.onComplete();
        }).subscribeOn(io.reactivex.schedulers.Schedulers.io()).observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread()).subscribe(new Observer<List<DrawBean>>() {
            @Override
            public void onSubscribe(io.reactivex.disposables.Disposable disposable) {

            }

            @Override
            public void onNext(List<DrawBean> list) {
                listener.callback(list);
            }

            @Override
            public void onError(Throwable throwable) {
                listener.onLoadFailed();
            }

            @Override
            public void onComplete() {

            }
        });
    }
}
