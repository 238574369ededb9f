// Stand-in for the DashScope image service (stand-in for a model that can't run here): task creation for
// text-to-image, style repaint, word art and background generation, task polling, and the result images.
// A result is a plain PNG whose size comes from the request and whose colour comes from the input image
// (when it is stored on this stand-in) or else from the prompt text.
package standin;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;

import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

import javax.imageio.ImageIO;

/**
 * Keeps each task as an int array under a random UUID. An image URL of the form taskId-index.png
 * leads back to its task. File downloads need no key, other paths need a Bearer key, and task
 * creation also needs the async header.
 */
class DashScope {
    private final StandIn standIn;
    private final Map<String, int[]> tasks = new ConcurrentHashMap<>();

    DashScope(StandIn standIn) {
        this.standIn = standIn;
    }

    void reset() {
        tasks.clear();
    }

    void handle(HttpExchange exchange) throws Exception {
        String path = exchange.getRequestURI().getPath().substring("/dashscope".length());
        if (path.startsWith("/files/")) {
            image(exchange, path.substring("/files/".length()));
            return;
        }
        String auth = exchange.getRequestHeaders().getFirst("Authorization");
        // Any non-empty Bearer value is accepted here, while the real service checks the key.
        if (auth == null || !auth.startsWith("Bearer ") || auth.length() == "Bearer ".length()) {
            StandIn.sendJson(exchange, 401, error("InvalidApiKey", "No API-key provided."));
        } else if (path.startsWith("/api/v1/tasks/")) {
            poll(exchange, path.substring("/api/v1/tasks/".length()));
        } else if (!path.startsWith("/api/v1/services/aigc/") || !exchange.getRequestMethod().equals("POST")) {
            StandIn.sendJson(exchange, 404, error("NotFound", "No such API: " + path));
        } else if (!"enable".equals(exchange.getRequestHeaders().getFirst("X-DashScope-Async"))) {
            StandIn.sendJson(exchange, 403, error("AccessDenied", "current user api does not support synchronous calls."));
        } else {
            create(exchange, JsonParser.parseString(new String(StandIn.body(exchange), StandardCharsets.UTF_8)).getAsJsonObject());
        }
    }

    /** A task is {width, height, rgb, image count}. */
    private void create(HttpExchange exchange, JsonObject body) throws Exception {
        JsonObject input = body.has("input") ? body.getAsJsonObject("input") : new JsonObject();
        JsonObject parameters = body.has("parameters") ? body.getAsJsonObject("parameters") : new JsonObject();
        JsonObject text = input.has("text") ? input.getAsJsonObject("text") : new JsonObject();
        BufferedImage source = null;
        for (String key : new String[]{"image_url", "ref_img", "base_image_url"}) {
            if (source == null && input.has(key)) source = standIn.oss.image(input.get(key).getAsString());
        }
        int width = source != null ? source.getWidth() : 1024;
        int height = source != null ? source.getHeight() : 1024;
        if (parameters.has("size")) {
            String[] size = parameters.get("size").getAsString().split("\\*");
            width = Integer.parseInt(size[0]);
            height = Integer.parseInt(size[1]);
        } else if (text.has("output_image_ratio")) {
            String ratio = text.get("output_image_ratio").getAsString();
            width = ratio.equals("16:9") ? 1280 : ratio.equals("9:16") ? 720 : 1024;
            height = ratio.equals("16:9") ? 720 : ratio.equals("9:16") ? 1280 : 1024;
        }
        int rgb;
        if (source != null) {
            long r = 0, g = 0, b = 0;
            int[] pixels = source.getRGB(0, 0, source.getWidth(), source.getHeight(), null, 0, source.getWidth());
            for (int pixel : pixels) {
                r += (pixel >> 16) & 0xFF;
                g += (pixel >> 8) & 0xFF;
                b += pixel & 0xFF;
            }
            rgb = (int) (r / pixels.length) << 16 | (int) (g / pixels.length) << 8 | (int) (b / pixels.length);
        } else {
            String prompt = "";
            for (JsonObject holder : new JsonObject[]{input, text}) {
                for (String key : new String[]{"prompt", "ref_prompt", "text_content"}) {
                    if (holder.has(key)) prompt += holder.get(key).getAsString();
                }
            }
            rgb = prompt.hashCode() & 0xFFFFFF;
        }
        int count = parameters.has("n") ? parameters.get("n").getAsInt() : 1;
        String taskId = UUID.randomUUID().toString();
        tasks.put(taskId, new int[]{width, height, rgb, count});
        StandIn.sendJson(exchange, 200, answer(taskId, "PENDING"));
    }

    private void poll(HttpExchange exchange, String taskId) throws Exception {
        int[] task = tasks.get(taskId);
        if (task == null) {
            JsonObject answer = answer(taskId, "FAILED");
            answer.getAsJsonObject("output").addProperty("code", "InvalidParameter");
            answer.getAsJsonObject("output").addProperty("message", "task not found");
            StandIn.sendJson(exchange, 200, answer);
            return;
        }
        // Any known task is already SUCCEEDED on its first poll here, while the real service can
        // report PENDING or RUNNING for a while.
        JsonObject answer = answer(taskId, "SUCCEEDED");
        JsonArray results = new JsonArray();
        for (int i = 0; i < task[3]; i++) {
            JsonObject result = new JsonObject();
            result.addProperty("url", standIn.dashScopeUrl() + "/files/" + taskId + "-" + i + ".png");
            results.add(result);
        }
        answer.getAsJsonObject("output").add("results", results);
        StandIn.sendJson(exchange, 200, answer);
    }

    private void image(HttpExchange exchange, String file) throws Exception {
        int[] task = file.length() > 36 ? tasks.get(file.substring(0, 36)) : null;
        if (task == null) {
            StandIn.sendJson(exchange, 404, error("NotFound", "No such file: " + file));
            return;
        }
        BufferedImage image = new BufferedImage(task[0], task[1], BufferedImage.TYPE_INT_RGB);
        int[] row = new int[task[0]];
        Arrays.fill(row, task[2]);
        for (int y = 0; y < task[1]; y++) {
            image.setRGB(0, y, task[0], 1, row, 0, task[0]);
        }
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        ImageIO.write(image, "png", png);
        StandIn.send(exchange, 200, "image/png", png.toByteArray());
    }

    private static JsonObject answer(String taskId, String status) {
        JsonObject output = new JsonObject();
        output.addProperty("task_id", taskId);
        output.addProperty("task_status", status);
        JsonObject answer = new JsonObject();
        answer.addProperty("request_id", UUID.randomUUID().toString());
        answer.add("output", output);
        return answer;
    }

    private static JsonObject error(String code, String message) {
        JsonObject error = new JsonObject();
        error.addProperty("request_id", UUID.randomUUID().toString());
        error.addProperty("code", code);
        error.addProperty("message", message);
        return error;
    }
}
