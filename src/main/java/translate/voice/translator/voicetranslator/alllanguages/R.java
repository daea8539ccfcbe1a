package translate.voice.translator.voicetranslator.alllanguages;

public final class R {

    public static final class anim {
        public static final int right_to_left = 2130772000;
        public static final int transition_delay = 2130772001;

        private anim() {
        }
    }

    private R() {
    }

    public static final class array {
        public static final int com_google_android_gms_fonts_certs = 2130903040;
        public static final int com_google_android_gms_fonts_certs_dev = 2130903041;
        public static final int com_google_android_gms_fonts_certs_prod = 2130903042;
        public static final int preloaded_fonts = 2130903043;

        private array() {
        }
    }

    public static final class color {
        public static final int black = 2131099681;
        public static final int blue_text = 2131099682;
        public static final int btn_color = 2131099689;
        public static final int dark_grey = 2131099697;
        public static final int dialogBg = 2131099736;
        public static final int grey = 2131099745;
        public static final int light_grey = 2131099748;
        public static final int purple_200 = 2131100232;
        public static final int purple_500 = 2131100233;
        public static final int purple_700 = 2131100234;
        public static final int rate_active_color = 2131100236;
        public static final int rate_button_color = 2131100237;
        public static final int rate_icon_color = 2131100238;
        public static final int rate_normal_color = 2131100239;
        public static final int teal_200 = 2131100252;
        public static final int teal_700 = 2131100253;
        public static final int text_color = 2131100257;
        public static final int white = 2131100260;

        private color() {
        }
    }

    public static final class drawable {
        public static final int audio_share = 2131230806;
        public static final int button_bg = 2131230817;
        public static final int cross = 2131230818;
        public static final int forword = 2131230824;
        public static final int ic_arrow_drop = 2131230825;
        public static final int ic_back = 2131230826;
        public static final int ic_baseline_arrow_drop_down_circle_24 = 2131230827;
        public static final int ic_baseline_drag_indicator_24 = 2131230828;
        public static final int ic_baseline_more_vert_24 = 2131230829;
        public static final int ic_check = 2131230830;
        public static final int ic_clear = 2131230831;
        public static final int ic_copy = 2131230833;
        public static final int ic_delete = 2131230834;
        public static final int ic_history = 2131230835;
        public static final int ic_launcher_background = 2131230837;
        public static final int ic_launcher_foreground = 2131230838;
        public static final int ic_process = 2131230846;
        public static final int ic_recorde = 2131230847;
        public static final int ic_search = 2131230848;
        public static final int ic_settings = 2131230849;
        public static final int ic_share = 2131230850;
        public static final int ic_speak = 2131230851;
        public static final int ic_up = 2131230852;
        public static final int icon = 2131230853;
        public static final int men_feedback = 2131230872;
        public static final int men_rate = 2131230873;
        public static final int menu_refresh = 2131230874;
        public static final int pitch = 2131230898;
        public static final int rate_background = 2131230899;
        public static final int round_bg = 2131230900;
        public static final int round_item = 2131230901;
        public static final int search_bg = 2131230902;
        public static final int seekba_progres_style = 2131230903;
        public static final int seekbar_progress = 2131230904;
        public static final int seekbar_track = 2131230905;
        public static final int share_text = 2131230906;
        public static final int splash = 2131230907;
        public static final int splash_icon = 2131230908;
        public static final int swap = 2131230909;
        public static final int talk = 2131230910;
        public static final int text_bg = 2131230913;
        public static final int thuumb = 2131230914;
        public static final int translate = 2131230917;

        private drawable() {
        }
    }

    public static final class font {
        public static final int poppins = 2131296256;
        public static final int poppins_extrabold = 2131296257;
        public static final int poppins_medium = 2131296258;

        private font() {
        }
    }

    public static final class id {
        public static final int bt_later = 2131361890;
        public static final int bt_no = 2131361891;
        public static final int bt_submit = 2131361892;
        public static final int btnLangSrc = 2131361893;
        public static final int btnSpeak = 2131361894;
        public static final int btnSwap = 2131361895;
        public static final int btn_close = 2131361896;
        public static final int btn_copy = 2131361897;
        public static final int btn_delete = 2131361898;
        public static final int btn_history = 2131361899;
        public static final int btn_mic = 2131361900;
        public static final int btn_no = 2131361901;
        public static final int btn_setting = 2131361902;
        public static final int btn_share = 2131361903;
        public static final int btn_shareDest = 2131361904;
        public static final int btn_shareSrc = 2131361905;
        public static final int btn_shareVoice = 2131361906;
        public static final int btn_speak = 2131361907;
        public static final int btn_translate = 2131361908;
        public static final int btn_yes = 2131361909;
        public static final int bttnLangDest = 2131361910;
        public static final int check_img = 2131361924;
        public static final int clear_text = 2131361934;
        public static final int deleteData = 2131361960;
        public static final int destText = 2131361968;
        public static final int dialog_title = 2131361970;
        public static final int edit = 2131361993;
        public static final int et_feedback = 2131362002;
        public static final int fromLangCode = 2131362021;
        public static final int give_five_star = 2131362026;
        public static final int group_btns = 2131362034;
        public static final int guideline2 = 2131362039;
        public static final int h_next = 2131362040;
        public static final int h_text = 2131362041;
        public static final int imageView = 2131362054;
        public static final int imageView2 = 2131362055;
        public static final int inputText = 2131362059;
        public static final int langStatus1 = 2131362067;
        public static final int langStatus2 = 2131362068;
        public static final int languageName = 2131362069;
        public static final int linearLayout = 2131362077;
        public static final int linearLayout3 = 2131362078;
        public static final int overflowMenu = 2131362161;
        public static final int progressshape = 2131362179;
        public static final int rate = 2131362181;
        public static final int rb_stars = 2131362183;
        public static final int relativeLayout = 2131362185;
        public static final int relativeLayout2 = 2131362186;
        public static final int relativeLayout3 = 2131362187;
        public static final int reset = 2131362188;
        public static final int resutLang = 2131362189;
        public static final int rlMainView = 2131362195;
        public static final int rv_history = 2131362198;
        public static final int rv_langages = 2131362199;
        public static final int sb_pitch = 2131362203;
        public static final int sb_speed = 2131362204;
        public static final int srcText = 2131362248;
        public static final int swap_btn = 2131362264;
        public static final int textInputLayout = 2131362286;
        public static final int textResult = 2131362287;
        public static final int textView = 2131362292;
        public static final int textView2 = 2131362293;
        public static final int textView3 = 2131362294;
        public static final int textView4 = 2131362295;
        public static final int textView5 = 2131362296;
        public static final int textView6 = 2131362297;
        public static final int textView7 = 2131362298;
        public static final int textView8 = 2131362299;
        public static final int textView9 = 2131362300;
        public static final int toLangCode = 2131362314;
        public static final int v_back = 2131362332;
        public static final int view2 = 2131362334;

        private id() {
        }
    }

    public static final class layout {
        public static final int activity_history = 2131558428;
        public static final int activity_language_selection = 2131558429;
        public static final int activity_main = 2131558430;
        public static final int activity_splash = 2131558431;
        public static final int activity_view_history = 2131558432;
        public static final int custom_view = 2131558434;
        public static final int dialog_feedback = 2131558450;
        public static final int dialog_rate = 2131558451;
        public static final int dialog_speak = 2131558452;
        public static final int exit_dialog = 2131558454;
        public static final int history_item = 2131558455;
        public static final int lang_item = 2131558456;
        public static final int setting_dialog = 2131558515;
        public static final int share_dialog = 2131558516;

        private layout() {
        }
    }

    public static final class menu {
        public static final int setting_menu = 2131623936;

        private menu() {
        }
    }

    public static final class mipmap {
        public static final int ic_launcher = 2131689472;
        public static final int ic_launcher_round = 2131689473;

        private mipmap() {
        }
    }

    public static final class string {
        public static final int app_name = 2131820572;
        public static final int clear_all = 2131820580;
        public static final int copied_to_clipboard = 2131820582;
        public static final int feedback = 2131820587;
        public static final int feedback_send = 2131820588;
        public static final int history = 2131820590;
        public static final int rating_dialog_maybe_later = 2131820670;
        public static final int search_hint = 2131820671;
        public static final int voice_translator = 2131820674;
        public static final int write_your_feedback_here = 2131820675;

        private string() {
        }
    }

    public static final class style {
        public static final int AppRatingBar = 2131886088;
        public static final int MyDialogStyle = 2131886373;
        public static final int SplashTheme = 2131886455;
        public static final int Theme_Voice = 2131886688;
        public static final int Theme_VoiceTranslation = 2131886689;

        private style() {
        }
    }

    public static final class transition {
        public static final int rightleft = 2132017152;

        private transition() {
        }
    }

    public static final class xml {
        public static final int backup_rules = 2132082688;
        public static final int data_extraction_rules = 2132082689;
        public static final int provider = 2132082690;

        private xml() {
        }
    }
}
