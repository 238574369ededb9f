/*
 * Gson reads a task-query reply into these nested classes and fills either data or output.
 * DataDTO.isSuccess() tells whether the task finished well before its result lists are walked. For
 * errors, getBaiduErrorMsg() prefers the top-level text and falls back to the task's own message,
 * and each sub-task can carry its own error text as well.
 */
package com.cynemex.ai47_huihua1.entity;

import android.text.TextUtils;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Gson model of a task-query reply. The task comes under "data" (Baidu: sub_task_result_list with
 * final_image_list) or "output" (DashScope: results with url); a failed query carries error_msg
 * (Baidu) or message (DashScope).
 */
public class ResultBean {
    private DataDTO data;
    private DataDTO output;
    /**
     * Gson fills this field from whichever of the two keys the reply uses.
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

    public void setError_msg(String error_msg) {
        this.error_msg = error_msg;
    }

    /**
     * The reply's own error text, else the message of the failed task.
     */
    public String getBaiduErrorMsg() {
        // data is checked before output, so a reply carrying both blocks takes its fallback
        // message from data. Example: error_msg null and data.message "timeout" gives "timeout";
        // error_msg null with both blocks null gives null.
        DataDTO dto = data != null ? data : output;
        return TextUtils.isEmpty(error_msg) && dto != null ? dto.message : error_msg;
    }

    public static class DataDTO {
        private String task_status;
        private int task_progress;
        private String message;
        /**
         * Both lists use SubTaskResultListDTO, so one class carries Baidu's final_image_list and
         * DashScope's url, and the fields of the other service stay null.
         */
        private List<SubTaskResultListDTO> sub_task_result_list;
        private List<SubTaskResultListDTO> results;

        /**
         * "SUCCESS" from Baidu, "SUCCEEDED" from DashScope.
         */
        public boolean isSuccess() {
            // Any other status, including null or an in-progress value, gives false, so false
            // alone does not mean the task failed.
            return "SUCCESS".equals(task_status) || "SUCCEEDED".equals(task_status);
        }

        public String getTask_status() {
            return task_status;
        }

        public void setTask_status(String task_status) {
            this.task_status = task_status;
        }

        public void setTask_progress(int task_progress) {
            this.task_progress = task_progress;
        }

        public List<SubTaskResultListDTO> getSub_task_result_list() {
            return sub_task_result_list;
        }

        public List<SubTaskResultListDTO> getResults() {
            return results;
        }

        public static class SubTaskResultListDTO {
            private String url;
            private String sub_task_error_msg;
            private List<FinalImageListDTO> final_image_list;

            public String getUrl() {
                return url;
            }

            public String getSub_task_error_msg() {
                return sub_task_error_msg;
            }

            public List<FinalImageListDTO> getFinal_image_list() {
                return final_image_list;
            }

            public static class FinalImageListDTO {
                private String img_url;

                public String getImg_url() {
                    return img_url;
                }
            }
        }
    }
}
