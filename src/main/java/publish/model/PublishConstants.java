/*
 * Holds string codes, messages, source names, channel names and event names for the publish code.
 * Every field is public static but not final, so any code can reassign these values at runtime.
 */
package publish.model;

public class PublishConstants {
    public static String CODE_00 = "00";
    public static String CODE_01 = "01";
    public static String EMPTY_CONTENT_MSG = "内容为空";
    public static String CODE_02 = "02";
    public static String EMPTY_DATA_MSG = "data为空";
    public static String CODE_06 = "06";
    public static String ACCS_JSON_ERROR = "accsJsonError";
    public static String CODE_07 = "07";
    public static String EMPTY_ACCS_DATA_MSG = "accs data为空";
    /**
     * Holds the same value "01" as CODE_01, so the two codes cannot be told apart by value.
     */
    public static String CODE_01_ALT = "01";
    public static String POP_INFO_NOT_FOUND_MSG = "cannot find pop info";
    public static String SOURCE_POPLAYER = "POPLAYER";
    public static String SOURCE_NOTICE = "NOTICE";
    public static String SOURCE_EMAS_PUBLISH = "EMAS_PUBLISH";
    public static String CHANNEL_MTOP = "MTOP";
    public static String CHANNEL_ACCS = "ACCS";
    public static String EVENT_EMAS_PUBLISH = "emas_publish";
    public static String EVENT_UPDATE = "update";
    public static String EVENT_UPDATE_PARSE = "update_parse";
    public static String EVENT_UPDATE_NOTIFY = "update_notify";
    public static String EVENT_UPDATE_CONFIRM = "update_confirm";
    public static String EVENT_ACTIVE_SEND_MTOP = "active_send_mtop";
    public static String EVENT_ACCS_RECEIVE = "accs_receive";
    public static String EVENT_ACCS_PARSE = "accs_parse";
    public static String EVENT_POP_CONFIRM = "pop_confirm";
    public static String EVENT_CANCEL = "cancel";
}
