/*
 * Public-field holder for a result with a return code, a message, a string task id, a description
 * and a separate description_to_llm text.
 */
package com.cynemex.ai47_huihua1.entity;

public class ImgResultBean {
    /**
     * ret_code : 0
     * ret_msg :
     * task_id : 12230377255520776
     * description : 。您给出的建议十分地具体，如果没有包含背景、天气、角色等关键词汇是很大概率无法生成如预期的内容。
     * 我已遵从您的建议，在您原本所表述文本中增加了背景、天气、角色等关键词汇。，如果不适用您可以根据此重新生成，我期待为您带来更好的体验。，、画面清晰，比例适中，高质量。。
     * description_to_llm : 文本已更新
     */

    public int ret_code;
    public String ret_msg;
    public String task_id;
    public String description;
    public String description_to_llm;
}
