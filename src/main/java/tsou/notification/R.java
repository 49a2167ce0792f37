package tsou.notification;

public final class R {

    public static final class drawable {
        public static final int bg=0x7f020016,btn=0x7f02009e,close=0x7f0200ce,dialog_line=0x7f0200f6,notification=0x7f020209,notification_bg=0x7f02020a,notification_btn_enter_app=0x7f02020b,notification_exit=0x7f02020c,notification_msg_bg=0x7f02020e,notification_text_bg=0x7f02020f;
    }

    public static final class layout {
        public static final int activity_notification=0x7f030001,activity_notification_temp=0x7f030002;
    }

    public static final class id {
        public static final int AppText=0x7f0a0027,btnEnterApp=0x7f0a002a,btnExit=0x7f0a0028,message=0x7f0a0029;
    }
}
