// Stand-in server settings (stand-in, not a real service): every value the stand-in serves lives here.
// The backend reads it afresh on each reset; aitool_black_words is also the censor's blocked-word list.
package standin;

final class Settings {
    static final String JSON = """
            {
              "configs": {
                "free_trials": "0",
                "aitool_continuous_chat_count": "3",
                "need_sms_verification_code": "false",
                "aitool_enable_textcensor": "true",
                "aitool_enable_imagecensor": "true",
                "use_phone_onekey_login": "false",
                "aitool_black_words": "赌博-毒品-暴力",
                "app_download_url": "https://app.example/download",
                "wxappId": "wx0000000000000000",
                "disableAlipay": "false",
                "needPay": "true"
              },
              "oss": {"bucketName": "ncart-images", "fileDir": "aidraw"},
              "wxPartnerId": "1900000000",
              "products": [
                {"id": "vip_month", "feature": "AI_TOOL", "price": 20, "productFeatures": [
                  {"limitAmount": false, "limitExpireTime": true, "expireLength": 1, "expireUnit": "MONTH"}]},
                {"id": "vip_year", "feature": "AI_TOOL", "price": 68, "productFeatures": [
                  {"limitAmount": false, "limitExpireTime": true, "expireLength": 1, "expireUnit": "YEAR"}]},
                {"id": "vip_life", "feature": "AI_TOOL", "price": 128, "productFeatures": [
                  {"limitAmount": false, "limitExpireTime": false}]}
              ]
            }
            """;
}
