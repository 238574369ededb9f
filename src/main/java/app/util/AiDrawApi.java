/*
 * Builds and sends image-generation requests to the host given by ApiHosts.dashScope(), and
 * fetches task status from the same host. generateByType is the entry point: it routes a DrawBean
 * by its interface type string either to DrawApiRequests or to the local text-to-image request.
 * queryTask and getTaskResult look up a task by id afterwards. Every request returns the raw
 * response body, or null when the call throws.
 */
package app.util;

import android.text.TextUtils;
import android.util.Log;

import androidx.annotation.Nullable;

import com.blankj.utilcode.util.GsonUtils;
import com.cynemex.ai47_huihua1.entity.DrawBean;
import com.cynemex.ai47_huihua1.net.HttpUtil;

import java.util.HashMap;

public class AiDrawApi {

    /**
     * Each listed interface type string maps to one request builder. The similar-image type and
     * any unmatched type both fall through to requestTextToImage, so an unknown or null type still
     * produces a text-to-image request.
     */
    public static String generateByType(DrawBean drawBean) {
        if ("人像风格重绘".equals(drawBean.getInterfaceType())) {
            return DrawApiRequests.requestRepaint(drawBean);
        } else if ("相似图片生成".equals(drawBean.getInterfaceType())) {
            return requestTextToImage(drawBean);
        } else if ("图像背景生成".equals(drawBean.getInterfaceType())) {
            return DrawApiRequests.requestBackgroundGeneration(drawBean);
        } else if ("文字纹理".equals(drawBean.getInterfaceType())) {
            return DrawApiRequests.requestTextureWordArt(drawBean);
        } else {
            return requestTextToImage(drawBean);
        }
    }

    public static @Nullable String queryTask(String taskId) {
        String url = com.cynemex.ai47_huihua1.net.ApiHosts.dashScope() + "/api/v1/tasks/" + taskId;
        try {
            // The last argument makes HttpUtil send a GET with an empty body to the task URL. Any
            // exception is swallowed, and the caller gets null.
            return HttpUtil.post(url, "", "application/json", "", "GET");
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    public static String getTaskResult(String taskId) {
        return queryTask(taskId);
    }

    /**
     * Builds the JSON body {model, input{prompt, ref_img}, parameters{...}}. It writes corrected
     * degree and count values back into drawBean, so the caller sees the clamped values
     * afterwards.
     */
    public static @Nullable String requestTextToImage(DrawBean drawBean) {
        try {
            String url = com.cynemex.ai47_huihua1.net.ApiHosts.dashScope() + "/api/v1/services/aigc/text2image/image-synthesis";
            HashMap<String, Object> params = new HashMap<>();
            params.put("model", "wanx-v1");

            HashMap<String, Object> input = new HashMap<>();
            // An empty content string, or that one title, forces a fixed prompt, so the request
            // never goes out without a prompt.
            if (drawBean.getTitle().equals("人物风格重绘") || TextUtils.isEmpty(drawBean.getContent())) {
                input.put("prompt", "清晰");
            } else {
                input.put("prompt", drawBean.getContent());
            }

            HashMap<String, Object> parameters = new HashMap<>();
            if (!TextUtils.isEmpty(drawBean.getImageUrl())) {
                input.put("ref_img", drawBean.getImageUrl());
                // Reference strength is only sent with a reference image. A value outside 0..1,
                // such as 1.5, is reset to 0.5 before sending.
                if (drawBean.getDegree() > 1.0f || drawBean.getDegree() < 0.0f) {
                    drawBean.setDegree(0.5f);
                }
                parameters.put("ref_strength", drawBean.getDegree());
                parameters.put("ref_mode", drawBean.getRef_mode());
            }
            // The fixed list of unwanted traits is always sent. Any user-entered text is placed in
            // front of it, joined by the same separator.
            if (!TextUtils.isEmpty(drawBean.getContent2())) {
                parameters.put("negative_prompt", drawBean.getContent2() + "、低分辨率、错误、最差质量、低质量、jpeg 伪影、丑陋、重复、病态、残缺、超出框架、多余的手指、变异的手、画得不好的手、画得不好的脸、突变、变形、模糊、脱水、不良的解剖结构、 比例不良、多余肢体、克隆脸、毁容、总体比例、畸形肢体、缺臂、缺腿、多余手臂、多余腿、融合手指、手指过多、长脖子、用户名、水印、签名");
            }else{
                parameters.put("negative_prompt", "低分辨率、错误、最差质量、低质量、jpeg 伪影、丑陋、重复、病态、残缺、超出框架、多余的手指、变异的手、画得不好的手、画得不好的脸、突变、变形、模糊、脱水、不良的解剖结构、 比例不良、多余肢体、克隆脸、毁容、总体比例、畸形肢体、缺臂、缺腿、多余手臂、多余腿、融合手指、手指过多、长脖子、用户名、水印、签名");
            }
            // Size is sent only when width is positive, formatted as width*height, for example
            // 1024*1024. Otherwise the service default applies.
            if (drawBean.getWidth() > 0) {
                parameters.put("size", drawBean.getWidth() + "*" + drawBean.getHeight());
            }

            // Count is kept within 1..4. Both 0 and 6 become 1.
            if(drawBean.getCount()<=0||drawBean.getCount()>4){
                drawBean.setCount(1);
            }
            parameters.put("n", drawBean.getCount());
            if (!TextUtils.isEmpty(drawBean.getStyle()) && !drawBean.getTitle().equals("相似图像生成")) {
                parameters.put("style", drawBean.getStyle());
            }

            params.put("input", input);
            params.put("parameters", parameters);
            String param = GsonUtils.toJson(params);
            Log.e("url", "param=" + param);
            return HttpUtil.post(url, "", "application/json", param);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

}
