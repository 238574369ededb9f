package com.cynemex.ai47_huihua1.entity;

import com.google.gson.annotations.SerializedName;

/**
 * Gson model of a task-creation reply: the task id comes under "data" (Baidu) or "output"
 * (DashScope); a refusal carries error_msg (Baidu) or message (DashScope).
 */
public class TaskBean {
    public String request_id;
    private DataDTO data;
    private DataDTO output;
    /**
     * Either key fills this field; if a reply carried both, Gson keeps the last one it reads.
     */
    @SerializedName(value = "error_msg", alternate = "message")
    private String error_msg;

    public DataDTO getData() {
        return data;
    }

    public DataDTO getOutput() {
        return output;
    }

    public String getError_msg() {
        return error_msg;
    }

    /**
     * Shared by both services, since each puts the id under task_id.
     */
    public static class DataDTO {
        private String task_id;

        public String getTask_id() {
            return task_id;
        }
    }
}
