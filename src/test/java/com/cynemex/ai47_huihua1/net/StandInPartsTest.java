package com.cynemex.ai47_huihua1.net;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Application;

import com.cynemex.ai47_huihua1.net.InterfaceManager.PayInterface;
import com.cynemex.ai47_huihua1.net.common.CommonApiService;
import com.cynemex.ai47_huihua1.net.common.dto.OrderStatusDto;
import com.cynemex.ai47_huihua1.net.common.vo.LoginVO;
import com.cynemex.ai47_huihua1.net.common.vo.ProductVO;
import com.cynemex.ai47_huihua1.net.constants.FeatureEnum;
import com.cynemex.ai47_huihua1.net.constants.PayStatusEnum;
import com.cynemex.ai47_huihua1.net.constants.PayTypeEnum;
import com.cynemex.ai47_huihua1.net.event.AutoLoginEvent;
import com.cynemex.ai47_huihua1.net.event.PayEvent;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.awt.image.BufferedImage;
import java.net.URL;
import java.util.ArrayList;

import javax.imageio.ImageIO;

import standin.StandIn;
import standin.StandInServer;

/**
 * Issue 6: the net layer's own calls to the stand-in's backend and image service. (Baidu AIP and OSS
 * are called only by AiInterface and DrawingViewModel, tested once those compile.)
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class StandInPartsTest {
    private StandIn standIn;
    private volatile AutoLoginEvent loginEvent;
    private volatile ArrayList<ProductVO> products;
    private volatile PayEvent payEvent;

    @Subscribe
    public void onLogin(AutoLoginEvent event) {
        loginEvent = event;
    }

    @Subscribe
    public void onProducts(ArrayList<ProductVO> event) {
        products = event;
    }

    @Subscribe
    public void onPay(PayEvent event) {
        payEvent = event;
    }

    @Before
    public void setUp() throws Exception {
        standIn = StandInServer.start();
        CacheUtils.init(RuntimeEnvironment.getApplication());
        EventBus.getDefault().register(this);
    }

    @After
    public void tearDown() {
        EventBus.getDefault().unregister(this);
    }

    @Test
    public void backendOrderStaysUnpaidUntilMarkedPaid() throws Exception {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        String[] answers = new String[2];
        HttpManager.sendCode("13800000000", msg -> answers[0] = msg, activity);
        StandInServer.await(() -> answers[0] != null);
        assertEquals("---", answers[0]);
        HttpManager.regisSms("13800000000", "secret01", standIn.smsCode("13800000000"), (uuid, msg) -> answers[1] = uuid);
        StandInServer.await(() -> answers[1] != null);
        assertFalse(answers[1].isEmpty());
        NetManager.logNet("13800000000", "secret01");
        StandInServer.await(() -> loginEvent != null);
        assertTrue(loginEvent.isSuccess());

        PayInterface.getProductList(FeatureEnum.AI_TOOL);
        StandInServer.await(() -> products != null);
        assertEquals(3, products.size());
        PayInterface.pay(activity, products.get(0), PayTypeEnum.ALIPAY_APP, "", "");
        StandInServer.await(() -> payEvent != null);
        assertTrue(payEvent.isSucceed());
        CommonApiService service = HttpUtils.getInstance().getService(CommonApiService.class);
        assertEquals(PayStatusEnum.PENDING, service.orderStatus(new OrderStatusDto(payEvent.getOrderNo())).getData().getPayStatus());
        assertFalse(CacheUtils.canUse(FeatureEnum.AI_TOOL));

        standIn.markPaid(payEvent.getOrderNo());
        assertEquals(PayStatusEnum.PAID, service.orderStatus(new OrderStatusDto(payEvent.getOrderNo())).getData().getPayStatus());
        LoginVO login = CacheUtils.getLoginData();
        login.setUserFeatures(service.userFeatures(new BaseDto()).getData());
        CacheUtils.setLoginData(login);
        assertTrue(CacheUtils.canUse(FeatureEnum.AI_TOOL));
    }

    @Test
    public void imageTaskEndsWithAPlainImageOfTheAskedSize() throws Exception {
        String body = "{\"model\":\"wanx-v1\",\"input\":{\"prompt\":\"一只猫\"},\"parameters\":{\"size\":\"720*1280\",\"n\":2}}";
        JSONObject task = new JSONObject(HttpUtil.post(ApiHosts.dashScope() + "/api/v1/services/aigc/text2image/image-synthesis",
                "", "application/json", body));
        String taskId = task.getJSONObject("output").getString("task_id");
        JSONObject result = new JSONObject(HttpUtil.post(ApiHosts.dashScope() + "/api/v1/tasks/" + taskId,
                "", "application/json", "", "GET")).getJSONObject("output");
        assertEquals("SUCCEEDED", result.getString("task_status"));
        assertEquals(2, result.getJSONArray("results").length());
        BufferedImage image = ImageIO.read(new URL(result.getJSONArray("results").getJSONObject(0).getString("url")));
        assertEquals(720, image.getWidth());
        assertEquals(1280, image.getHeight());
        assertEquals("一只猫".hashCode() & 0xFFFFFF, image.getRGB(0, 0) & 0xFFFFFF);
    }
}
