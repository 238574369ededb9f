/*
 * Mirrors a task-result response as nested beans. The top level holds a data object and a log_id.
 * data holds the task id, progress, status and a list of sub-task results; each sub-task holds its
 * error code, progress, status and a list of final images; each image has a width, a height, an
 * approval conclusion and a URL. Field names match the JSON keys, so a name-based mapper such as
 * Gson can fill them, and renaming a field breaks that mapping.
 */
package com.cynemex.ai47_huihua1.entity;

import java.util.List;

public class ImageGeneratePicBean {

    /**
     * data : {"sub_task_result_list":[{"final_image_list":[{"height":1024,"img_approve_conclusion":"pass","img_url":"...","width":1024}],"sub_task_error_code":0,"sub_task_progress":100,"sub_task_status":"SUCCEED"}],"task_id":269102,"task_progress":100,"task_status":"SUCCESS"}
     * log_id : 1.752557773983297e+18
     */

    private DataBean data;
    private long log_id;

    public DataBean getData() {
        return data;
    }

    public long getLog_id() {
        return log_id;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public void setLog_id(long log_id) {
        this.log_id = log_id;
    }

    public static class DataBean {
        /**
         * sub_task_result_list : [{"final_image_list":[{"height":1024,"img_approve_conclusion":"pass","img_url":"...","width":1024}],"sub_task_error_code":0,"sub_task_progress":100,"sub_task_status":"SUCCEED"}]
         * task_id : 269102
         * task_progress : 100
         * task_status : SUCCESS
         */

        private List<SubTaskResultListBean> sub_task_result_list;
        /**
         * task_id is numeric here, unlike the string task_id in ImgResultBean.
         */
        private long task_id;
        /**
         * The sample shows 100 alongside the status SUCCESS.
         */
        private int task_progress;
        /**
         * The sample value is SUCCESS, while sub-tasks report SUCCEED, so the two levels use
         * different words for success.
         */
        private String task_status;

        /**
         * Returns null when the key was absent, since nothing initialises the list.
         */
        public List<SubTaskResultListBean> getSub_task_result_list() {
            return sub_task_result_list;
        }

        public long getTask_id() {
            return task_id;
        }

        public int getTask_progress() {
            return task_progress;
        }

        public String getTask_status() {
            return task_status;
        }

        public void setSub_task_result_list(List<SubTaskResultListBean> sub_task_result_list) {
            this.sub_task_result_list = sub_task_result_list;
        }

        public void setTask_id(long task_id) {
            this.task_id = task_id;
        }

        public void setTask_progress(int task_progress) {
            this.task_progress = task_progress;
        }

        public void setTask_status(String task_status) {
            this.task_status = task_status;
        }

        /**
         * One entry per sub-task; its images come in final_image_list rather than in a single url
         * field.
         */
        public static class SubTaskResultListBean {
            /**
             * final_image_list : [{"height":1024,"img_approve_conclusion":"pass","img_url":"...","width":1024}]
             * sub_task_error_code : 0
             * sub_task_progress : 100
             * sub_task_status : SUCCEED
             */

            private List<FinalImageListBean> final_image_list;
            /**
             * The sample shows 0 alongside the sub-task status SUCCEED.
             */
            private int sub_task_error_code;
            private int sub_task_progress;
            private String sub_task_status;

            /**
             * Null when the key was absent, as with the sub-task list.
             */
            public List<FinalImageListBean> getFinal_image_list() {
                return final_image_list;
            }

            public int getSub_task_error_code() {
                return sub_task_error_code;
            }

            public int getSub_task_progress() {
                return sub_task_progress;
            }

            public String getSub_task_status() {
                return sub_task_status;
            }

            public void setFinal_image_list(List<FinalImageListBean> final_image_list) {
                this.final_image_list = final_image_list;
            }

            public void setSub_task_error_code(int sub_task_error_code) {
                this.sub_task_error_code = sub_task_error_code;
            }

            public void setSub_task_progress(int sub_task_progress) {
                this.sub_task_progress = sub_task_progress;
            }

            public void setSub_task_status(String sub_task_status) {
                this.sub_task_status = sub_task_status;
            }

            /**
             * One generated image; the sample gives 1024 for both width and height.
             */
            public static class FinalImageListBean {
                /**
                 * height : 1024
                 * img_approve_conclusion : pass
                 * img_url : ...
                 * width : 1024
                 */

                private int height;
                /**
                 * The sample value is pass.
                 */
                private String img_approve_conclusion;
                private String img_url;
                private int width;

                public int getHeight() {
                    return height;
                }

                public String getImg_approve_conclusion() {
                    return img_approve_conclusion;
                }

                public String getImg_url() {
                    return img_url;
                }

                public int getWidth() {
                    return width;
                }

                public void setHeight(int height) {
                    this.height = height;
                }

                public void setImg_approve_conclusion(String img_approve_conclusion) {
                    this.img_approve_conclusion = img_approve_conclusion;
                }

                public void setImg_url(String img_url) {
                    this.img_url = img_url;
                }

                public void setWidth(int width) {
                    this.width = width;
                }
            }
        }
    }
}
