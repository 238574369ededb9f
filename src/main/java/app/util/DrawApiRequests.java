/*
 * Builds JSON request bodies for three image generation services on the host from
 * ApiHosts.dashScope(), serializes them with GsonUtils and posts them synchronously through
 * HttpUtil.post, returning the raw response text. Each method returns null when any exception is
 * thrown.
 */
package app.util;

import android.text.TextUtils;
import android.util.Log;

import androidx.annotation.Nullable;

import com.cynemex.ai47_huihua1.entity.DrawBean;
import com.cynemex.ai47_huihua1.net.HttpUtil;

import java.util.HashMap;
import java.util.Map;

public class DrawApiRequests {

    /**
     * Returns "" without a network call when the bean has no image URL. Otherwise the body is
     * {"model": ..., "input": {"image_url": ..., "style_index": n}}, with style_index left out
     * when style is empty.
     */
    @Nullable
    public static String requestRepaint(DrawBean bean) {
        String result = "";
        try {
            String url = com.cynemex.ai47_huihua1.net.ApiHosts.dashScope() + "/api/v1/services/aigc/image-generation/generation" ;
            String contentType = "application/json";
            String key = "wanx-style-repaint-v1";
            Map<String,Object> params = new HashMap<>();
            params.put("model",key);

            Map<String,Object> param = new HashMap<>();
            if (!TextUtils.isEmpty(bean.getImageUrl())){
                param.put("image_url",bean.getImageUrl());
                if (!TextUtils.isEmpty(bean.getStyle())){
                    // Style must be a decimal integer string; anything else throws
                    // NumberFormatException, which the catch turns into null.
                    param.put("style_index",Integer.valueOf(bean.getStyle()));
                }
                params.put("input",param);
                String paramsJson = com.blankj.utilcode.util.GsonUtils.toJson(params);
                result = HttpUtil.post(url, "", contentType, paramsJson);
                return result;
            }else{
                return "";
            }
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * Like requestRepaint, this returns "" when there is no base image URL; otherwise it sends
     * input together with a separate parameters object.
     */
    @Nullable
    public static String requestBackgroundGeneration(DrawBean bean) {
        String result = "";
        try {
            String url = com.cynemex.ai47_huihua1.net.ApiHosts.dashScope() + "/api/v1/services/aigc/background-generation/generation/" ;
            String contentType = "application/json";
            String key = "wanx-background-generation-v2";
            Map<String,Object> params = new HashMap<>();
            params.put("model",key);

            Map<String,Object> param = new HashMap<>();
            Map<String,Object> parameters = new HashMap<>();
            if (!TextUtils.isEmpty(bean.getImageUrl())){
                param.put("base_image_url",bean.getImageUrl());
                // A non-empty text prompt takes precedence, and the reference image field is
                // considered only when the content is empty, so at most one of ref_prompt and
                // ref_image_url is sent.
                if (!TextUtils.isEmpty(bean.getContent())){
                    param.put("ref_prompt",bean.getContent());
                }else if (!TextUtils.isEmpty(bean.getImagePath2())){
                    param.put("ref_image_url",bean.getImageUrl2());
                }

                if (!TextUtils.isEmpty(bean.getStyle())){
                    parameters.put("scene_type",bean.getStyle());
                }
                // A count outside 1 to 4 is reset to 1 on the bean itself, so the caller sees the
                // change; e.g. 0 or 5 becomes 1, and 3 is kept.
                if (bean.getCount()<=0||bean.getCount()>4){
                    bean.setCount(1);
                }
                parameters.put("n",bean.getCount());
                params.put("input", param);
                params.put("parameters",parameters);
                String paramsJson = com.blankj.utilcode.util.GsonUtils.toJson(params);
                result = HttpUtil.post(url, "", contentType, paramsJson);
                return result;
            }else{
                return "";
            }
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * Unlike the other two requests there is no early "" return: the request is always sent, with
     * a fixed prompt and the style passed as is, even when empty.
     */
    @Nullable
    public static String requestTextureWordArt(DrawBean bean) {
        String result = "";
        try {
            String url = com.cynemex.ai47_huihua1.net.ApiHosts.dashScope() + "/api/v1/services/aigc/wordart/texture" ;
            String contentType = "application/json";

            String key = "wordart-texture";
            Map<String,Object> params = new HashMap<>();
            params.put("model",key);

            Map<String,Object> param = new HashMap<>();
            Map<String,Object> parameters = new HashMap<>();
            Map<String,Object> text = new HashMap<>();
            param.put("prompt","水果，蔬菜");
            if (!TextUtils.isEmpty(bean.getContent())){
                text.put("text_content",bean.getContent());
            }
            // Spaces are removed from the ratio, e.g. "16 : 9" becomes "16:9"; a null value
            // throws, and the method then returns null.
            text.put("output_image_ratio",bean.getWidthBHeight().replace(" ",""));
            param.put("texture_style",bean.getStyle());
            if (bean.getCount()<=0||bean.getCount()>4){
                bean.setCount(1);
            }
            parameters.put("n",bean.getCount());
            parameters.put("alpha_channel",bean.ismFlagAlphaChannel());
            param.put("text", text);
            params.put("input", param);
            params.put("parameters",parameters);
            String paramsJson = com.blankj.utilcode.util.GsonUtils.toJson(params);
            // The full request body is logged at error level on every call.
            Log.e("url","纹理参数="+paramsJson);

            result = HttpUtil.post(url, "", contentType, paramsJson);
            return result;
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

}
