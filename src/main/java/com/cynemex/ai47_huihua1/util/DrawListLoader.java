package com.cynemex.ai47_huihua1.util;

import com.cynemex.ai47_huihua1.database.DrawBeanStore;
import com.cynemex.ai47_huihua1.entity.DrawBean;

import e2.j_2;

import java.util.List;

public class DrawListLoader {
    public interface LoadCallback{
         void callback(List<DrawBean> list);

         void onLoadFailed();
    }

    public LoadCallback listener;

    public DrawListLoader(LoadCallback listener) {
        this.listener = listener;
    }

    public void loadDrawList() {
        e2.e_2.<List<DrawBean>>m(flowableEmitter -> {
            List<DrawBean> list = DrawBeanStore.queryAll();
            flowableEmitter.onNext(list);
            flowableEmitter.onComplete();
        }).C(u2.a_2.a()).x(g2.a_2.a()).a(new j_2<List<DrawBean>>() {
            @Override
            public void onSubscribe(h2.b_2 disposable) {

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
