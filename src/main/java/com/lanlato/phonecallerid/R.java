package com.lanlato.phonecallerid;

public final class R {

    private R() {
    }

    public static final class anim {

        private anim() {
        }

        public static int blink_animation_new = 2130771980;

        public static int bottom_animation = 2130771981;

        public static int bounce = 2130771982;

        public static int fade = 2130771999;

        public static int item_animation_from_right = 2130772001;

        public static int marked_item_animation = 2130772002;

        public static int rotate_left = 2130772010;

        public static int rotate_right = 2130772011;

        public static int slide_in_bottom = 2130772012;

        public static int slide_in_left = 2130772013;

        public static int slide_in_right = 2130772014;

        public static int slide_out_bottom = 2130772015;

        public static int slide_out_left = 2130772016;

        public static int slide_out_right = 2130772017;

        public static int top = 2130772018;

        public static int trans_up_in = 2130772019;

        public static int trans_up_out = 2130772020;

        public static int unmarked_item_animation = 2130772023;
    }

    public static final class attr {

        private attr() {
        }

        public static int IconTint = 2130968576;

        public static int TextColor = 2130968579;

        public static int color_checked = 2130968988;

        public static int color_tick = 2130968989;

        public static int color_unchecked = 2130968990;

        public static int color_unchecked_stroke = 2130968991;

        public static int cursorVisible = 2130969053;

        public static int dialogBackground = 2130969079;

        public static int duration = 2130969110;

        public static int forceKeyboard = 2130969220;

        public static int hint = 2130969242;

        public static int inputType = 2130969278;

        public static int listSelector = 2130969421;

        public static int password = 2130969723;

        public static int pinBackground = 2130969737;

        public static int pinHeight = 2130969742;

        public static int pinLength = 2130969743;

        public static int pinWidth = 2130969749;

        public static int splitWidth = 2130969874;

        public static int stroke_width = 2130969900;

        public static int textSize = 2130970016;
    }

    public static final class color {

        private color() {
        }

        public static int app_red = 2131099682;

        public static int appcolor = 2131099683;

        public static int backgroundimage = 2131099688;

        public static int black = 2131099689;

        public static int blue = 2131099691;

        public static int blue_ripple = 2131099692;

        public static int bnv_tab_item_foreground = 2131099693;

        public static int bottomcolor = 2131099694;

        public static int chatcolor = 2131099734;

        public static int chatlinecolor = 2131099735;

        public static int chattextcolor = 2131099736;

        public static int colorAccent = 2131099743;

        public static int colorDialPad = 2131099744;

        public static int colorImageBorder = 2131099745;

        public static int colorNavText = 2131099746;

        public static int colorPrimaryDark = 2131099747;

        public static int colorSelector = 2131099748;

        public static int colorTransparent = 2131099749;

        public static int colorWhitePressed = 2131099750;

        public static int darkGrey = 2131099779;

        public static int dialogtextcolor = 2131099823;

        public static int dielereditcolor = 2131099824;

        public static int drawertextcolor = 2131099829;

        public static int edittextcolor = 2131099830;

        public static int edittxtcolor = 2131099831;

        public static int empty_txt_clr = 2131099832;

        public static int expandedview1 = 2131099836;

        public static int expandedview2 = 2131099837;

        public static int green = 2131099843;

        public static int grey = 2131099844;

        public static int grey_new = 2131099845;

        public static int hint = 2131099848;

        public static int hint_color = 2131099849;

        public static int language_bg = 2131099867;

        public static int light_grey = 2131099868;

        public static int lookup_txt = 2131099869;

        public static int main_blue = 2131100188;

        public static int main_red = 2131100189;

        public static int md_red_700 = 2131100299;

        public static int phonenumbertext = 2131100380;

        public static int pinkcolor = 2131100382;

        public static int pop_text_clr = 2131100383;

        public static int primary = 2131100385;

        public static int purple_200 = 2131100394;

        public static int purple_500 = 2131100395;

        public static int purple_700 = 2131100396;

        public static int red = 2131100398;

        public static int redcolor = 2131100399;

        public static int ripple_color = 2131100400;

        public static int ripple_material_light = 2131100402;

        public static int teal_200 = 2131100414;

        public static int teal_700 = 2131100415;

        public static int textColorSecondary = 2131100420;

        public static int textColorTertiary = 2131100421;

        public static int text_clr = 2131100422;

        public static int text_color = 2131100423;

        public static int transparent = 2131100426;

        public static int txt_subtitle = 2131100428;

        public static int viewColor = 2131100456;

        public static int view_bg = 2131100457;

        public static int viewbackground = 2131100458;

        public static int viewcolor = 2131100459;

        public static int white = 2131100461;
    }

    public static final class dimen {

        private dimen() {
        }

        public static int attachment_preview_size = 2131166039;

        public static int big_margin = 2131166040;

        public static int bigger_avatar_size = 2131166041;

        public static int dialPadButtonHeight = 2131166159;

        public static int headerMinHeight = 2131166174;

        public static int image_view_height_closed = 2131166224;

        public static int image_view_height_open = 2131166225;

        public static int image_view_width_closed = 2131166226;

        public static int image_view_width_open = 2131166227;

        public static int imgBorderWidth = 2131166228;

        public static int medium_margin = 2131166450;

        public static int minDialogWidth = 2131166451;

        public static int normal_icon_size = 2131166673;

        public static int notification_large_icon_size = 2131166679;

        public static int pin_icon_size = 2131166690;

        public static int play_outline_size = 2131166691;

        public static int remove_attachment_size = 2131166692;

        public static int rowMinHeight = 2131166693;

        public static int sizeEight = 2131166700;

        public static int sizeFour = 2131166701;

        public static int sizeSixteen = 2131166702;

        public static int sizeTwo = 2131166703;

        public static int textSizeDialerGridPrimary = 2131166718;

        public static int textSizeDialerGridSecondary = 2131166719;

        public static int textSizeDialerPhone = 2131166720;

        public static int textSizeLarge = 2131166721;

        public static int textSizeNormal = 2131166722;

        public static int titleMargin = 2131166723;

        public static int vcard_property_start_margin = 2131166754;
    }

    public static final class drawable {

        private drawable() {
        }

        public static int activity_main_tab_background = 2131230806;

        public static int ad = 2131230807;

        public static int ae = 2131230813;

        public static int af = 2131230814;

        public static int ag = 2131230815;

        public static int ai = 2131230816;

        public static int al = 2131230817;

        public static int am = 2131230818;

        public static int an = 2131230819;

        public static int ao = 2131230820;

        public static int applock_ripple_white_bg = 2131230821;

        public static int aq = 2131230822;

        public static int ar = 2131230823;

        public static int as = 2131230824;

        public static int at = 2131230825;

        public static int au = 2131230826;

        public static int aw = 2131230829;

        public static int az = 2131230830;

        public static int ba = 2131230831;

        public static int back_splash = 2131230832;

        public static int background = 2131230833;

        public static int background2 = 2131230834;

        public static int background_btn = 2131230835;

        public static int bb = 2131230836;

        public static int bd = 2131230837;

        public static int be = 2131230838;

        public static int bf = 2131230839;

        public static int bg = 2131230840;

        public static int bg_new = 2131230845;

        public static int bg_outline = 2131230846;

        public static int bh = 2131230848;

        public static int bi = 2131230849;

        public static int bj = 2131230850;

        public static int bl = 2131230851;

        public static int block_img = 2131230852;

        public static int blocked_icon = 2131230853;

        public static int bm = 2131230854;

        public static int bn = 2131230855;

        public static int bo = 2131230856;

        public static int br = 2131230857;

        public static int bs = 2131230858;

        public static int bt = 2131230859;

        public static int btn_bg_filled = 2131230860;

        public static int btn_bg_filled_new = 2131230861;

        public static int btnfront = 2131230870;

        public static int button_boader = 2131230871;

        public static int button_boader_red = 2131230872;

        public static int button_boader_withads = 2131230873;

        public static int bw = 2131230874;

        public static int by = 2131230875;

        public static int bz = 2131230876;

        public static int ca = 2131230877;

        public static int cc = 2131230955;

        public static int cd = 2131230957;

        public static int cf = 2131230958;

        public static int cg = 2131230959;

        public static int ch = 2131230960;

        public static int ci = 2131230961;

        public static int ck = 2131230964;

        public static int cl = 2131230965;

        public static int cm = 2131230966;

        public static int cn = 2131230967;

        public static int co = 2131230968;

        public static int color_cursor = 2131230969;

        public static int country_flag_placeholder = 2131231012;

        public static int country_name_bg = 2131231013;

        public static int country_picker = 2131231014;

        public static int cr = 2131231015;

        public static int cu = 2131231016;

        public static int custom_popup_background = 2131231017;

        public static int cv = 2131231018;

        public static int cw = 2131231019;

        public static int cx = 2131231020;

        public static int cy = 2131231021;

        public static int cz = 2131231022;

        public static int de = 2131231023;

        public static int default_image = 2131231024;

        public static int dialer_ripple = 2131231030;

        public static int dialog_confirm_boader = 2131231031;

        public static int dialog_layout_round = 2131231032;

        public static int dj = 2131231034;

        public static int dk = 2131231035;

        public static int dm = 2131231036;

        public static int done = 2131231037;

        public static int doo = 2131231038;

        public static int drawermenu_new = 2131232087;

        public static int dz = 2131231039;

        public static int ec = 2131231040;

        public static int ee = 2131231041;

        public static int eg = 2131231042;

        public static int eh = 2131231043;

        public static int er = 2131231044;

        public static int es = 2131231045;

        public static int et = 2131231046;

        public static int expande_view = 2131231047;

        public static int fi = 2131231050;

        public static int fj = 2131231051;

        public static int fk = 2131231052;

        public static int fm = 2131231300;

        public static int fo = 2131231301;

        public static int fr = 2131231302;

        public static int ga = 2131231307;

        public static int gb = 2131231308;

        public static int gd = 2131231309;

        public static int ge = 2131231310;

        public static int gf = 2131231311;

        public static int gg = 2131231312;

        public static int gh = 2131231313;

        public static int gi = 2131231314;

        public static int gl = 2131231315;

        public static int gm = 2131231316;

        public static int gn = 2131231317;

        public static int gp = 2131231320;

        public static int gq = 2131231321;

        public static int gr = 2131231322;

        public static int gt = 2131231323;

        public static int gu = 2131231324;

        public static int gw = 2131231325;

        public static int gy = 2131231326;

        public static int hk = 2131231327;

        public static int hn = 2131231328;

        public static int hr = 2131231329;

        public static int ht = 2131231330;

        public static int hu = 2131231331;

        public static int ic_add_new = 2131231354;

        public static int ic_alert_circle = 2131231355;

        public static int ic_alert_triangle = 2131231356;

        public static int ic_app_icon = 2131231357;

        public static int ic_app_lock = 2131231358;

        public static int ic_app_share = 2131231359;

        public static int ic_arrow = 2131231360;

        public static int ic_arrow_down = 2131231361;

        public static int ic_arrow_left = 2131231362;

        public static int ic_arrow_left_edit = 2131231363;

        public static int ic_arrow_red = 2131231364;

        public static int ic_arrow_up = 2131231365;

        public static int ic_back_arrow = 2131231368;

        public static int ic_back_f = 2131231369;

        public static int ic_back_first = 2131231370;

        public static int ic_back_screen = 2131231371;

        public static int ic_back_second = 2131231372;

        public static int ic_back_third = 2131231373;

        public static int ic_backup = 2131231375;

        public static int ic_bacup_contact = 2131231376;

        public static int ic_bag_cross_bottom = 2131231377;

        public static int ic_black_not = 2131231378;

        public static int ic_block_img = 2131231379;

        public static int ic_block_number = 2131231380;

        public static int ic_botim_card = 2131231381;

        public static int ic_box_empty = 2131231382;

        public static int ic_call = 2131231383;

        public static int ic_call_add_incoming_call = 2131231384;

        public static int ic_call_dote = 2131231391;

        public static int ic_call_end_red = 2131231392;

        public static int ic_call_end_screen = 2131231393;

        public static int ic_call_green = 2131231394;

        public static int ic_call_incoming = 2131231395;

        public static int ic_call_incoming_call_left = 2131231396;

        public static int ic_call_incoming_call_up = 2131231397;

        public static int ic_call_incoming_call_up1 = 2131231398;

        public static int ic_call_incoming_call_up2 = 2131231399;

        public static int ic_call_merge = 2131231400;

        public static int ic_call_misscall = 2131231401;

        public static int ic_call_otp = 2131231402;

        public static int ic_call_outgoing = 2131231403;

        public static int ic_cancel = 2131231404;

        public static int ic_change_password = 2131231405;

        public static int ic_change_sim_incoming_call = 2131231406;

        public static int ic_close = 2131231412;

        public static int ic_close_square = 2131231413;

        public static int ic_cloud = 2131231414;

        public static int ic_contact_backup = 2131231415;

        public static int ic_contact_default = 2131231416;

        public static int ic_contact_default1 = 2131231417;

        public static int ic_copy_number = 2131231418;

        public static int ic_daily_backup = 2131231419;

        public static int ic_delete = 2131231420;

        public static int ic_detail = 2131231421;

        public static int ic_dialer = 2131231422;

        public static int ic_dialer_new = 2131231423;

        public static int ic_dialogue_contact_backup = 2131231426;

        public static int ic_dialogue_contact_delete = 2131231427;

        public static int ic_dialpad_back = 2131231428;

        public static int ic_dropdown = 2131231429;

        public static int ic_edit_profile = 2131231430;

        public static int ic_edit_start_drawable = 2131231431;

        public static int ic_ellipse_incoming_call = 2131231432;

        public static int ic_facebook = 2131231434;

        public static int ic_feedback = 2131231435;

        public static int ic_fill_box = 2131231436;

        public static int ic_forgetpassword = 2131231437;

        public static int ic_girl = 2131231438;

        public static int ic_google = 2131231439;

        public static int ic_hangup_call = 2131231472;

        public static int ic_hangup_call1 = 2131231473;

        public static int ic_hangup_call_cancel = 2131231474;

        public static int ic_hangup_call_incomin = 2131231475;

        public static int ic_history_call = 2131231476;

        public static int ic_history_message = 2131231477;

        public static int ic_item_copy_number = 2131231479;

        public static int ic_item_delete = 2131231480;

        public static int ic_item_message = 2131231481;

        public static int ic_keypad_incoming_call = 2131231483;

        public static int ic_lancher = 2131231484;

        public static int ic_launcher_background = 2131231485;

        public static int ic_launcher_foreground = 2131231486;

        public static int ic_lets_get_started = 2131231487;

        public static int ic_location_red = 2131231488;

        public static int ic_lock_password = 2131231489;

        public static int ic_login = 2131231490;

        public static int ic_login_background = 2131231491;

        public static int ic_login_dialog = 2131231492;

        public static int ic_logout = 2131231493;

        public static int ic_lookup = 2131231494;

        public static int ic_lookup_big_img = 2131231495;

        public static int ic_magnifer = 2131231499;

        public static int ic_map_globle = 2131231500;

        public static int ic_menu = 2131231507;

        public static int ic_message = 2131231508;

        public static int ic_message_otp = 2131231509;

        public static int ic_meta = 2131231510;

        public static int ic_microphone_incoming_call = 2131231511;

        public static int ic_missed_call = 2131231512;

        public static int ic_next = 2131231646;

        public static int ic_or = 2131231647;

        public static int ic_otp_sms = 2131231648;

        public static int ic_outgoing_call = 2131231649;

        public static int ic_password = 2131231650;

        public static int ic_password_input = 2131231651;

        public static int ic_privacy = 2131231654;

        public static int ic_privacy_policy = 2131231655;

        public static int ic_profile_add_empty = 2131231656;

        public static int ic_profile_back_round = 2131231657;

        public static int ic_profile_edit = 2131231658;

        public static int ic_radio_selected = 2131231659;

        public static int ic_rate_us = 2131231660;

        public static int ic_record_circle_incoming_call = 2131231661;

        public static int ic_red_dote_miss = 2131231662;

        public static int ic_resource_import = 2131231663;

        public static int ic_resource_try = 2131231664;

        public static int ic_restore_contact = 2131231665;

        public static int ic_restore_dialogue = 2131231666;

        public static int ic_search_bottom = 2131231667;

        public static int ic_search_normal = 2131231668;

        public static int ic_selected = 2131231669;

        public static int ic_selector = 2131231670;

        public static int ic_setting = 2131231671;

        public static int ic_setting_c1 = 2131231672;

        public static int ic_setting_c2 = 2131231673;

        public static int ic_setting_c3 = 2131231674;

        public static int ic_setting_c4 = 2131231675;

        public static int ic_setting_c5 = 2131231676;

        public static int ic_share = 2131231677;

        public static int ic_shield_cross_bottom = 2131231678;

        public static int ic_splash = 2131231679;

        public static int ic_status_tag = 2131231680;

        public static int ic_switch_not = 2131231681;

        public static int ic_switch_yes = 2131231682;

        public static int ic_tab_onbording = 2131231683;

        public static int ic_theme_new = 2131231684;

        public static int ic_thems = 2131231685;

        public static int ic_three_dote = 2131231686;

        public static int ic_three_dote_edit_contact = 2131231687;

        public static int ic_top_card = 2131231688;

        public static int ic_unblock_new = 2131231689;

        public static int ic_unselected = 2131231691;

        public static int ic_user_block_rounded = 2131231692;

        public static int ic_user_gray = 2131231693;

        public static int ic_user_minus_bloking = 2131231694;

        public static int ic_user_otp = 2131231695;

        public static int ic_user_plus_rounded = 2131231696;

        public static int ic_vector_anim_arrow = 2131231697;

        public static int ic_voice_call = 2131231698;

        public static int ic_voice_square = 2131231699;

        public static int ic_voice_square_large = 2131231700;

        public static int ic_volume_high_icoming_call = 2131231709;

        public static int ic_world = 2131231710;

        public static int icc_first = 2131231711;

        public static int icc_second = 2131231712;

        public static int icc_third = 2131231713;

        public static int icc_user_back_small = 2131231714;

        public static int icon_background = 2131231715;

        public static int id = 2131231716;

        public static int ie = 2131231717;

        public static int il = 2131231718;

        public static int im = 2131231719;

        public static int import_gif = 2131231720;

        public static int in = 2131231721;

        public static int io = 2131231722;

        public static int iq = 2131231723;

        public static int ir = 2131231724;

        public static int is = 2131231725;

        public static int it = 2131231726;

        public static int je = 2131231727;

        public static int jm = 2131231728;

        public static int jo = 2131231729;

        public static int jp = 2131231730;

        public static int ke = 2131231731;

        public static int keypad_bg = 2131231732;

        public static int keypad_hide_view = 2131231733;

        public static int kg = 2131231734;

        public static int kh = 2131231735;

        public static int ki = 2131231736;

        public static int km = 2131231737;

        public static int kn = 2131231738;

        public static int kp = 2131231739;

        public static int kr = 2131231740;

        public static int kw = 2131231741;

        public static int ky = 2131231742;

        public static int kz = 2131231743;

        public static int la = 2131231744;

        public static int lancher_theme = 2131231745;

        public static int language_edittext = 2131231746;

        public static int lb = 2131231747;

        public static int lc = 2131231748;

        public static int li = 2131231749;

        public static int lk = 2131231750;

        public static int lookupgif = 2131231751;

        public static int lr = 2131231752;

        public static int ls = 2131231753;

        public static int lt = 2131231754;

        public static int lu = 2131231755;

        public static int lv = 2131231756;

        public static int ly = 2131231757;

        public static int ma = 2131231766;

        public static int mc = 2131231797;

        public static int md = 2131231798;

        public static int me = 2131231799;

        public static int mew_premium_icon = 2131231809;

        public static int mf = 2131231810;

        public static int mg = 2131231811;

        public static int mh = 2131231812;

        public static int mk = 2131231813;

        public static int ml = 2131231814;

        public static int mm = 2131231815;

        public static int mn = 2131231816;

        public static int mo = 2131231817;

        public static int mp = 2131231818;

        public static int mq = 2131231822;

        public static int mr = 2131231823;

        public static int ms = 2131231852;

        public static int mt = 2131231853;

        public static int mu = 2131231864;

        public static int mv = 2131231865;

        public static int mw = 2131231866;

        public static int mx = 2131231867;

        public static int my = 2131231868;

        public static int mz = 2131231869;

        public static int na = 2131231870;

        public static int nc = 2131231872;

        public static int ne = 2131231873;

        public static int new_ic_accept_call = 2131231874;

        public static int new_ic_copy = 2131231875;

        public static int new_ic_decline_call = 2131231876;

        public static int new_ic_dial = 2131231877;

        public static int new_ic_premium_card = 2131231878;

        public static int new_ic_settings_pp = 2131231879;

        public static int new_ic_settings_rateus = 2131231880;

        public static int new_ic_settings_share = 2131231881;

        public static int new_ic_share = 2131231882;

        public static int new_incoming_call_screen_bg = 2131231883;

        public static int new_light_gray_round_bg = 2131231884;

        public static int new_main_sub_ixon = 2131231885;

        public static int new_premium_dialog_image = 2131231886;

        public static int new_premium_icon = 2131231887;

        public static int new_rounded_bg = 2131231888;

        public static int new_search = 2131231889;

        public static int new_story_one = 2131231890;

        public static int new_story_three = 2131231891;

        public static int new_story_two = 2131231892;

        public static int new_top_round_bg = 2131231893;

        public static int nf = 2131231894;

        public static int ng = 2131231895;

        public static int ni = 2131231896;

        public static int nl = 2131231897;

        public static int no = 2131231898;

        public static int np = 2131231912;

        public static int nr = 2131231913;

        public static int nu = 2131231914;

        public static int nz = 2131231915;

        public static int om = 2131231916;

        public static int otp_verification = 2131231917;

        public static int pa = 2131231921;

        public static int pe = 2131231922;

        public static int pf = 2131231923;

        public static int pg = 2131231924;

        public static int ph = 2131231925;

        public static int pk = 2131231926;

        public static int pl = 2131231927;

        public static int pm = 2131231928;

        public static int pn = 2131231929;

        public static int pr = 2131231930;

        public static int profile_placeholder = 2131231931;

        public static int progressgif = 2131231932;

        public static int ps = 2131231933;

        public static int pt = 2131231934;

        public static int pw = 2131231935;

        public static int py = 2131231936;

        public static int qa = 2131231937;

        public static int radio = 2131231979;

        public static int re = 2131231980;

        public static int red_out_bg = 2131231981;

        public static int ripple = 2131231982;

        public static int ripple_btn_background = 2131231983;

        public static int ripple_new = 2131231984;

        public static int ro = 2131231985;

        public static int rounded_ = 2131231986;

        public static int rounded_edittext_bg = 2131231987;

        public static int rs = 2131231988;

        public static int ru = 2131231989;

        public static int rw = 2131231990;

        public static int sa = 2131231991;

        public static int sample_background = 2131231992;

        public static int savebtnbg = 2131231993;

        public static int sb = 2131231994;

        public static int sc = 2131231995;

        public static int sd = 2131231996;

        public static int se = 2131231997;

        public static int search_bg = 2131231998;

        public static int select_back = 2131232088;

        public static int sg = 2131231999;

        public static int sh = 2131232000;

        public static int shimer_placeholder = 2131232001;

        public static int si = 2131232002;

        public static int sj = 2131232003;

        public static int sk = 2131232004;

        public static int sl = 2131232005;

        public static int sm = 2131232006;

        public static int sn = 2131232007;

        public static int so = 2131232008;

        public static int sr = 2131232009;

        public static int ss = 2131232010;

        public static int st = 2131232011;

        public static int state_new = 2131232012;

        public static int state_pressed_ripple = 2131232013;

        public static int sv = 2131232014;

        public static int sx = 2131232015;

        public static int sy = 2131232016;

        public static int sz = 2131232017;

        public static int tc = 2131232018;

        public static int td = 2131232019;

        public static int tg = 2131232022;

        public static int th = 2131232023;

        public static int theme1 = 2131232024;

        public static int theme2 = 2131232025;

        public static int theme3 = 2131232026;

        public static int theme4 = 2131232027;

        public static int thumb_selector = 2131232028;

        public static int tick = 2131232029;

        public static int tj = 2131232030;

        public static int tk = 2131232031;

        public static int tl = 2131232032;

        public static int tm = 2131232033;

        public static int tn = 2131232034;

        public static int to = 2131232035;

        public static int tr = 2131232039;

        public static int track_selector_one = 2131232040;

        public static int tt = 2131232041;

        public static int tv = 2131232042;

        public static int tw = 2131232043;

        public static int tz = 2131232044;

        public static int ua = 2131232045;

        public static int ug = 2131232065;

        public static int us = 2131232066;

        public static int user_rounded = 2131232067;

        public static int uy = 2131232068;

        public static int uz = 2131232069;

        public static int va = 2131232070;

        public static int vc = 2131232071;

        public static int ve = 2131232072;

        public static int vg = 2131232073;

        public static int vi = 2131232074;

        public static int vn = 2131232075;

        public static int vu = 2131232076;

        public static int wf = 2131232077;

        public static int ws = 2131232080;

        public static int xk = 2131232081;

        public static int ye = 2131232082;

        public static int yt = 2131232083;

        public static int za = 2131232084;

        public static int zm = 2131232085;

        public static int zw = 2131232086;
    }

    public static final class font {

        private font() {
        }

        public static int montserrat_bold = 2131296257;

        public static int montserrat_extrabold = 2131296258;

        public static int montserrat_light = 2131296259;

        public static int montserrat_medium = 2131296260;

        public static int montserrat_regular = 2131296261;

        public static int montserrat_semi_bold = 2131296262;

        public static int montserrat_thin = 2131296263;
    }

    public static final class id {

        private id() {
        }

        public static int Linear_1 = 2131361832;

        public static int accept_call = 2131361885;

        public static int addBtn = 2131361957;

        public static int addCallBtn = 2131361958;

        public static int add_new_Contact = 2131361959;

        public static int adsFreeExpText = 2131361962;

        public static int adslayout_new = 2131361963;

        public static int alertSync = 2131361964;

        public static int alertUnsync = 2131361966;

        public static int anim1 = 2131361975;

        public static int animation_search_view = 2131361978;

        public static int appBar = 2131361981;

        public static int app_logo = 2131361982;

        public static int applock_layout = 2131361983;

        public static int arrow_imv = 2131361985;

        public static int backEditContact = 2131361994;

        public static int backPassCode = 2131361995;

        public static int back_appLocker = 2131361996;

        public static int back_contacts = 2131361997;

        public static int back_settings = 2131361998;

        public static int backupBtn = 2131362001;

        public static int backup_layout = 2131362002;

        public static int backup_under_line = 2131362003;

        public static int bannerAdLayout = 2131362004;

        public static int base_cardview = 2131362006;

        public static int blockedTv = 2131362011;

        public static int bottomLayout = 2131362015;

        public static int bottom_navigation = 2131362016;

        public static int bottom_view = 2131362018;

        public static int bracket_layout = 2131362024;

        public static int btn = 2131362030;

        public static int btnAterisk = 2131362031;

        public static int btnCall = 2131362032;

        public static int btnContinueSub = 2131362033;

        public static int btnContinueWithAds = 2131362034;

        public static int btnCopy = 2131362035;

        public static int btnGoPremium = 2131362036;

        public static int btnLayout = 2131362037;

        public static int btnProfileCancel = 2131362038;

        public static int btnProfileSave = 2131362039;

        public static int btnRestore = 2131362040;

        public static int btnSendEmail = 2131362041;

        public static int btnShare = 2131362042;

        public static int btnSim1 = 2131362043;

        public static int btnSim2 = 2131362044;

        public static int btn_Clear = 2131362045;

        public static int btn_Eight = 2131362046;

        public static int btn_Five = 2131362047;

        public static int btn_Four = 2131362048;

        public static int btn_Nine = 2131362049;

        public static int btn_One = 2131362050;

        public static int btn_Seven = 2131362051;

        public static int btn_Six = 2131362052;

        public static int btn_Three = 2131362053;

        public static int btn_Two = 2131362054;

        public static int btn_Zero = 2131362055;

        public static int btn_allow = 2131362056;

        public static int btn_backup = 2131362057;

        public static int btn_cancel = 2131362058;

        public static int btn_close = 2131362059;

        public static int btn_contact_permission = 2131362060;

        public static int btn_delete = 2131362061;

        public static int btn_deny = 2131362062;

        public static int btn_dialog_backup = 2131362063;

        public static int btn_dialog_cancel = 2131362064;

        public static int btn_facebook = 2131362065;

        public static int btn_google = 2131362066;

        public static int btn_later = 2131362067;

        public static int btn_login = 2131362068;

        public static int btn_no = 2131362069;

        public static int btn_package = 2131362070;

        public static int btn_preview = 2131362071;

        public static int btn_restore = 2131362072;

        public static int btn_save = 2131362073;

        public static int btn_save_profile = 2131362074;

        public static int btn_search = 2131362075;

        public static int btn_send_sms = 2131362076;

        public static int btn_submit = 2131362077;

        public static int btn_text = 2131362078;

        public static int btn_unblock = 2131362079;

        public static int btn_yes = 2131362080;

        public static int buttonHangup = 2131362082;

        public static int button_layout = 2131362088;

        public static int call_empty_txt = 2131362092;

        public static int cancelBtn = 2131362093;

        public static int cancel_btn = 2131362095;

        public static int captureImgIcon = 2131362097;

        public static int cardLayout = 2131362098;

        public static int cardView = 2131362099;

        public static int card_thumbnail = 2131362101;

        public static int card_title = 2131362102;

        public static int cfHeaderText = 2131362165;

        public static int cl_sync_contacts = 2131362178;

        public static int cl_total_contacts = 2131362179;

        public static int cl_unsync_contacts = 2131362180;

        public static int cnContactContainer = 2131362188;

        public static int coReceiveCall = 2131362189;

        public static int code_tv = 2131362190;

        public static int commonview = 2131362203;

        public static int container = 2131362210;

        public static int content = 2131362214;

        public static int content_layout = 2131362216;

        public static int content_layout1 = 2131362217;

        public static int countryCode = 2131362227;

        public static int countryCodePicker = 2131362229;

        public static int countryFlag = 2131362230;

        public static int countryListRecyclerview = 2131362231;

        public static int countryLl = 2131362232;

        public static int countryPickerBack = 2131362233;

        public static int countryRv = 2131362234;

        public static int countryShortName = 2131362235;

        public static int country_card = 2131362236;

        public static int country_editText = 2131362237;

        public static int country_tv = 2131362238;

        public static int crossIcon = 2131362240;

        public static int dash = 2131362246;

        public static int dashboard_nav_graph = 2131362247;

        public static int decline_call = 2131362253;

        public static int deleted_img = 2131362257;

        public static int description = 2131362260;

        public static int dialCall = 2131362272;

        public static int dialogTitle = 2131362273;

        public static int dialog_image = 2131362275;

        public static int dialog_img = 2131362276;

        public static int divider_line = 2131362285;

        public static int drAddContact = 2131362288;

        public static int drContactFirstLetter = 2131362289;

        public static int drContactImage = 2131362290;

        public static int drContactName = 2131362291;

        public static int drContactNumber = 2131362292;

        public static int drContactPic = 2131362293;

        public static int drDialerContactList = 2131362294;

        public static int drKeyBack = 2131362295;

        public static int drKeyCall = 2131362296;

        public static int drKeyEight = 2131362297;

        public static int drKeyFive = 2131362298;

        public static int drKeyFour = 2131362299;

        public static int drKeyGrid = 2131362300;

        public static int drKeyGrid1 = 2131362301;

        public static int drKeyNine = 2131362302;

        public static int drKeyOne = 2131362303;

        public static int drKeyPound = 2131362304;

        public static int drKeySeven = 2131362305;

        public static int drKeySix = 2131362306;

        public static int drKeyStar = 2131362307;

        public static int drKeyThree = 2131362308;

        public static int drKeyTwo = 2131362309;

        public static int drKeyZero = 2131362310;

        public static int drNewContact = 2131362311;

        public static int drPhoneNumber = 2131362312;

        public static int drSendMessage = 2131362313;

        public static int drawer_layout = 2131362322;

        public static int edCountryName = 2131362330;

        public static int edNumber = 2131362331;

        public static int edSearch = 2131362332;

        public static int editBackBtn = 2131362333;

        public static int editContactBtn = 2131362334;

        public static int edit_before_call = 2131362336;

        public static int edit_copy = 2131362337;

        public static int edit_profile = 2131362338;

        public static int edtSearch = 2131362343;

        public static int edt_img = 2131362344;

        public static int email = 2131362346;

        public static int emailDetailLayout = 2131362347;

        public static int emptyCallLogs = 2131362348;

        public static int etEmailAddress = 2131362360;

        public static int etLinear = 2131362361;

        public static int etPhoneNumber = 2131362362;

        public static int etProfileCancel = 2131362363;

        public static int etUserName = 2131362364;

        public static int etUserNumber = 2131362365;

        public static int etUser_email = 2131362366;

        public static int export_messages = 2131362371;

        public static int fastscroll = 2131362373;

        public static int feedback = 2131362374;

        public static int first_letter = 2131362384;

        public static int flag_holder_lly = 2131362391;

        public static int flag_imv = 2131362392;

        public static int fragmentContainerView = 2131362398;

        public static int googleTerms = 2131362413;

        public static int group_views_constraintLayout = 2131362417;

        public static int guideline19 = 2131362421;

        public static int guideline20 = 2131362422;

        public static int guideline31 = 2131362423;

        public static int guideline80 = 2131362424;

        public static int guideline90 = 2131362425;

        public static int guideline97 = 2131362426;

        public static int guidelinehorizontal20 = 2131362427;

        public static int guidelinevertical10 = 2131362428;

        public static int guidelinevertical90 = 2131362429;

        public static int h1 = 2131362430;

        public static int headerTitleTextview = 2131362433;

        public static int header_tab_layout = 2131362434;

        public static int hidden_view = 2131362438;

        public static int hide = 2131362439;

        public static int hint_text = 2131362443;

        public static int holdBtn = 2131362444;

        public static int ic_alert_triangle = 2131362482;

        public static int ic_applock = 2131362483;

        public static int ic_avatar = 2131362484;

        public static int ic_backup = 2131362485;

        public static int ic_cancel = 2131362486;

        public static int ic_delete = 2131362487;

        public static int ic_dropDown = 2131362488;

        public static int ic_import = 2131362489;

        public static int ic_language = 2131362490;

        public static int ic_pp = 2131362491;

        public static int ic_rateus = 2131362492;

        public static int ic_restore = 2131362493;

        public static int ic_search = 2131362494;

        public static int ic_selected = 2131362495;

        public static int ic_share = 2131362496;

        public static int ic_theme = 2131362497;

        public static int ic_triangle = 2131362498;

        public static int icon = 2131362499;

        public static int idTVCourseName = 2131362503;

        public static int id_call = 2131362504;

        public static int id_contacts = 2131362505;

        public static int id_lookup = 2131362506;

        public static int id_settings = 2131362507;

        public static int imaAddContact = 2131362512;

        public static int imaThreeDote = 2131362513;

        public static int imageBackground = 2131362515;

        public static int imageButton4 = 2131362516;

        public static int imageViewProfile = 2131362517;

        public static int image_layout = 2131362520;

        public static int image_profile = 2131362521;

        public static int imageview_flag = 2131362527;

        public static int img = 2131362528;

        public static int img1 = 2131362529;

        public static int img2 = 2131362530;

        public static int img3 = 2131362531;

        public static int img4 = 2131362532;

        public static int img5 = 2131362533;

        public static int img6 = 2131362534;

        public static int img7 = 2131362535;

        public static int img8 = 2131362536;

        public static int img9 = 2131362537;

        public static int imgBack = 2131362538;

        public static int imgBlock = 2131362539;

        public static int imgBlock1 = 2131362540;

        public static int imgCall = 2131362541;

        public static int imgCallTag = 2131362542;

        public static int imgCallType = 2131362543;

        public static int imgCopyNumber = 2131362544;

        public static int imgDelete = 2131362545;

        public static int imgDeleteAccount = 2131362546;

        public static int imgDialer = 2131362547;

        public static int imgDot = 2131362548;

        public static int imgFacebook = 2131362549;

        public static int imgGmail = 2131362550;

        public static int imgGoogle = 2131362551;

        public static int imgHistory = 2131362552;

        public static int imgLinkedIn = 2131362553;

        public static int imgMessage = 2131362554;

        public static int imgMeta = 2131362555;

        public static int imgNavigationIcon = 2131362556;

        public static int imgOr = 2131362557;

        public static int imgPrivacyPolicy = 2131362558;

        public static int imgProfile = 2131362559;

        public static int imgProfile1 = 2131362560;

        public static int imgSmsTag = 2131362561;

        public static int imgStatusTag = 2131362562;

        public static int imgUnBlock = 2131362563;

        public static int imgUnBlock1 = 2131362564;

        public static int imgUserTag = 2131362565;

        public static int img_block = 2131362566;

        public static int img_connectin_people = 2131362568;

        public static int img_copy_number = 2131362569;

        public static int img_detail = 2131362570;

        public static int img_layout = 2131362572;

        public static int img_not = 2131362573;

        public static int img_notification = 2131362574;

        public static int img_profile = 2131362575;

        public static int imgunBlokb = 2131362576;

        public static int import_gif = 2131362578;

        public static int import_messages = 2131362579;

        public static int inContactMain = 2131362580;

        public static int inEmptyLyaout = 2131362581;

        public static int infoBox = 2131362584;

        public static int infoView = 2131362585;

        public static int item_country_rly = 2131362607;

        public static int iv2 = 2131362609;

        public static int iv3 = 2131362610;

        public static int ivBack = 2131362611;

        public static int ivLoading = 2131362612;

        public static int ivLookup = 2131362613;

        public static int ivPlaceCall = 2131362614;

        public static int ivPlaceMessage = 2131362615;

        public static int iv_addcall = 2131362616;

        public static int iv_changeSIM = 2131362617;

        public static int iv_check_red = 2131362618;

        public static int iv_contact = 2131362619;

        public static int iv_endcall = 2131362620;

        public static int iv_keypad = 2131362621;

        public static int iv_keypad_dialer = 2131362622;

        public static int iv_mute = 2131362623;

        public static int iv_pass_four = 2131362624;

        public static int iv_pass_one = 2131362625;

        public static int iv_pass_three = 2131362626;

        public static int iv_pass_two = 2131362627;

        public static int iv_record = 2131362628;

        public static int keyGridMain = 2131362632;

        public static int keyPadBtn = 2131362633;

        public static int lView = 2131362634;

        public static int lang_layout = 2131362636;

        public static int lang_recyclerview = 2131362637;

        public static int layoutBackButton = 2131362640;

        public static int layoutButton = 2131362641;

        public static int layoutMain = 2131362642;

        public static int layout_content = 2131362644;

        public static int layout_countryPicker = 2131362645;

        public static int layout_incoming_call_response = 2131362646;

        public static int layout_name = 2131362647;

        public static int layout_stats = 2131362650;

        public static int layout_toolBar = 2131362651;

        public static int lineHorizontal = 2131362660;

        public static int lineView = 2131362661;

        public static int linearNetwork = 2131362663;

        public static int lineraCountry = 2131362666;

        public static int llAnim1 = 2131362672;

        public static int llAnim2 = 2131362673;

        public static int llAppLock = 2131362674;

        public static int llBlockedEmail = 2131362675;

        public static int llBlockedNumber = 2131362676;

        public static int llBottomItem = 2131362677;

        public static int llCallHistoryCall = 2131362678;

        public static int llCallHistoryDelete = 2131362679;

        public static int llCallHistoryMessage = 2131362680;

        public static int llCallHistoryShare = 2131362681;

        public static int llCallMearge = 2131362682;

        public static int llCancelBottom = 2131362683;

        public static int llChangePass = 2131362684;

        public static int llDeleteButton = 2131362685;

        public static int llDes = 2131362686;

        public static int llEmail = 2131362687;

        public static int llEnterNumber = 2131362688;

        public static int llForgetPass = 2131362689;

        public static int llNumber = 2131362690;

        public static int llPhoneNumber = 2131362691;

        public static int llTitle = 2131362692;

        public static int llToolbar = 2131362693;

        public static int llTopView = 2131362694;

        public static int llView1 = 2131362695;

        public static int llView2 = 2131362696;

        public static int llViewBoader = 2131362697;

        public static int ll_bottom = 2131362698;

        public static int ll_number = 2131362699;

        public static int ll_otp_box = 2131362700;

        public static int ll_sign_in = 2131362701;

        public static int ll_title_view = 2131362702;

        public static int locationTv = 2131362705;

        public static int lockIcon = 2131362708;

        public static int lockIconLayout = 2131362709;

        public static int logging_out = 2131362710;

        public static int logo = 2131362711;

        public static int logout = 2131362712;

        public static int lookupContactImg = 2131362716;

        public static int lookupCountry = 2131362717;

        public static int lookupEmail = 2131362718;

        public static int lookupName = 2131362719;

        public static int lookupNumber = 2131362720;

        public static int main = 2131362725;

        public static int mainBlockLayout = 2131362726;

        public static int mainBlockLayout1 = 2131362727;

        public static int mainBottomView = 2131362728;

        public static int mainLayout = 2131362729;

        public static int mainTopLayout = 2131362730;

        public static int mainView = 2131362731;

        public static int main_activity_content_id = 2131362732;

        public static int main_layout = 2131362734;

        public static int maintext = 2131362735;

        public static int mapView = 2131362736;

        public static int mergeCallBtn = 2131362764;

        public static int mobile = 2131362769;

        public static int mobileDetailLayout = 2131362770;

        public static int musicCheckBox = 2131362861;

        public static int muteBtn = 2131362862;

        public static int myMapView = 2131362863;

        public static int my_drawer = 2131362864;

        public static int name = 2131362865;

        public static int navigation_block_contact = 2131362876;

        public static int navigation_call = 2131362877;

        public static int navigation_contact = 2131362878;

        public static int navigation_layout = 2131362880;

        public static int navigation_lookup = 2131362881;

        public static int navigation_message = 2131362882;

        public static int noRecording = 2131362887;

        public static int not_found = 2131362894;

        public static int number = 2131362898;

        public static int numeric_layout = 2131362899;

        public static int numeric_layout_main = 2131362900;

        public static int nv_dashboard = 2131362901;

        public static int oneTimeSubText = 2131362907;

        public static int otp_pinview = 2131362909;

        public static int parant_layout = 2131362916;

        public static int personDetail = 2131362926;

        public static int personImg = 2131362927;

        public static int pinview3 = 2131362929;

        public static int placeholder = 2131362930;

        public static int pp = 2131362935;

        public static int pp_layout = 2131362936;

        public static int premiumCard = 2131362938;

        public static int preview_bg = 2131362939;

        public static int price = 2131362940;

        public static int priceLayout = 2131362941;

        public static int priceTV = 2131362942;

        public static int privacyPolicy = 2131362943;

        public static int privacy_policy = 2131362945;

        public static int profile = 2131362946;

        public static int profileImage = 2131362947;

        public static int profileImg = 2131362948;

        public static int profile_container = 2131362949;

        public static int profile_layout = 2131362950;

        public static int progress = 2131362951;

        public static int progressBar = 2131362952;

        public static int radio_button = 2131362961;

        public static int rate_us = 2131362962;

        public static int rateus_layout = 2131362963;

        public static int recContactRecycler = 2131362965;

        public static int recordBtn = 2131362966;

        public static int recordingImage_View = 2131362967;

        public static int recording_time_tv = 2131362968;

        public static int recyclerView = 2131362970;

        public static int relSelectAll = 2131362972;

        public static int relativelayout_rowCountry = 2131362973;

        public static int restore_layout = 2131362976;

        public static int restore_under_line = 2131362977;

        public static int rlSelectAll = 2131362987;

        public static int rlSourceOne = 2131362988;

        public static int rlSourceThree = 2131362989;

        public static int rlSourceTwo = 2131362990;

        public static int root_layout = 2131362993;

        public static int rrBottom = 2131362997;

        public static int rrContactImage = 2131362998;

        public static int rrEmply = 2131362999;

        public static int rrImageProfile = 2131363000;

        public static int rrIncomingLayout = 2131363001;

        public static int rrLetsStart = 2131363002;

        public static int rrMainExpanded = 2131363003;

        public static int rrMainLayout = 2131363004;

        public static int rrMainStartLayout = 2131363005;

        public static int rrMainView = 2131363006;

        public static int rrProfileView = 2131363007;

        public static int scrollView = 2131363019;

        public static int search = 2131363021;

        public static int searchNumberLocator = 2131363022;

        public static int search_et = 2131363028;

        public static int search_view = 2131363034;

        public static int searchingProgress = 2131363036;

        public static int selectCheckBox = 2131363039;

        public static int selectedIcon = 2131363042;

        public static int selected_country_tv = 2131363043;

        public static int share = 2131363045;

        public static int share_layout = 2131363046;

        public static int shimmerLayout = 2131363050;

        public static int shimmerLayoutDialer = 2131363051;

        public static int spam_number_name = 2131363076;

        public static int spam_number_tv = 2131363077;

        public static int speakerBtn = 2131363078;

        public static int stored_regex_recycler_view = 2131363104;

        public static int subIcon = 2131363106;

        public static int subText = 2131363107;

        public static int subTitle1 = 2131363108;

        public static int subTitle2 = 2131363109;

        public static int subscriptionIcon = 2131363112;

        public static int sw_applock = 2131363116;

        public static int termsAndServicesLayout = 2131363132;

        public static int text = 2131363138;

        public static int textDisplayName = 2131363140;

        public static int textDuration = 2131363141;

        public static int textLayout = 2131363143;

        public static int textMobileNumber = 2131363144;

        public static int textStatus = 2131363148;

        public static int textView6 = 2131363151;

        public static int textViewName = 2131363152;

        public static int text_top = 2131363163;

        public static int textview_code = 2131363174;

        public static int textview_name = 2131363175;

        public static int theme_layout = 2131363176;

        public static int theme_recycler = 2131363177;

        public static int thumbnail = 2131363178;

        public static int title = 2131363181;

        public static int toolbar = 2131363189;

        public static int toolbar_heading_tv = 2131363190;

        public static int tv1 = 2131363206;

        public static int tvAppLock = 2131363207;

        public static int tvBackupContact = 2131363208;

        public static int tvContactsBacked = 2131363209;

        public static int tvContactsTotal = 2131363210;

        public static int tvPass = 2131363211;

        public static int tvPrivacyPolicy = 2131363212;

        public static int tvRateUs = 2131363213;

        public static int tvRestore = 2131363214;

        public static int tvSelectLanguage = 2131363215;

        public static int tvShare = 2131363216;

        public static int tvTheme = 2131363217;

        public static int tvUnsafe = 2131363218;

        public static int tvUserName = 2131363219;

        public static int tvUserNumber = 2131363220;

        public static int tvUser_email = 2131363221;

        public static int tv_Alphabet = 2131363222;

        public static int tv_addcall = 2131363223;

        public static int tv_call = 2131363224;

        public static int tv_caller_name = 2131363225;

        public static int tv_caller_number = 2131363226;

        public static int tv_changeSIM = 2131363227;

        public static int tv_continue = 2131363228;

        public static int tv_current_location = 2131363229;

        public static int tv_delete_number = 2131363230;

        public static int tv_des = 2131363231;

        public static int tv_enter_passcode = 2131363232;

        public static int tv_keypad = 2131363233;

        public static int tv_mute = 2131363234;

        public static int tv_name = 2131363235;

        public static int tv_number = 2131363236;

        public static int tv_record = 2131363237;

        public static int tv_select = 2131363238;

        public static int tv_sign_in = 2131363239;

        public static int tv_speaker = 2131363240;

        public static int tv_title = 2131363241;

        public static int tv_title_specific = 2131363242;

        public static int tv_total_contact_Count = 2131363243;

        public static int tv_total_contact_backuped = 2131363244;

        public static int tvbackup = 2131363245;

        public static int txtAllcontact = 2131363246;

        public static int txtBblog = 2131363247;

        public static int txtCallDateTime = 2131363248;

        public static int txtCallDuration = 2131363249;

        public static int txtCallNumber = 2131363250;

        public static int txtCallType = 2131363251;

        public static int txtContact = 2131363252;

        public static int txtContactName = 2131363253;

        public static int txtContactNumber = 2131363254;

        public static int txtCount = 2131363255;

        public static int txtDestination = 2131363256;

        public static int txtEmail = 2131363257;

        public static int txtEmpty = 2131363258;

        public static int txtEnterNo = 2131363259;

        public static int txtNetwork = 2131363260;

        public static int txtNum = 2131363261;

        public static int txtOtpText = 2131363262;

        public static int txtPrivacypolicy = 2131363263;

        public static int txtPrivacypolicynew = 2131363264;

        public static int txtResend = 2131363265;

        public static int txtResendText = 2131363266;

        public static int txtSblog = 2131363267;

        public static int txtSelectItemCount = 2131363268;

        public static int txtSendMsg = 2131363269;

        public static int txtTermCondition = 2131363270;

        public static int txtTotalItemCount = 2131363271;

        public static int txtUserEmail = 2131363272;

        public static int txtVerifyandContinue = 2131363273;

        public static int txt_dialog_subTitle = 2131363274;

        public static int txtpipe = 2131363275;

        public static int unasafe_amount = 2131363279;

        public static int uploadProgress = 2131363286;

        public static int userImage = 2131363289;

        public static int view1 = 2131363293;

        public static int view2 = 2131363294;

        public static int viewProfile_toolbar = 2131363295;

        public static int view_one = 2131363297;

        public static int view_otp = 2131363298;

        public static int view_two = 2131363305;

        public static int viewsLayout = 2131363306;

        public static int viewsMainLayout = 2131363307;

        public static int writehere = 2131363325;
    }

    public static final class layout {

        private layout() {
        }

        public static int activity_add_contact = 2131558428;

        public static int activity_app_locker = 2131558429;

        public static int activity_call_history = 2131558430;

        public static int activity_call_screen = 2131558431;

        public static int activity_call_screen2 = 2131558432;

        public static int activity_contact_backup = 2131558433;

        public static int activity_country_picker = 2131558434;

        public static int activity_dashboard = 2131558435;

        public static int activity_edit_contact = 2131558438;

        public static int activity_edit_profile_screen = 2131558439;

        public static int activity_forget_passcode = 2131558440;

        public static int activity_home = 2131558441;

        public static int activity_map_box_locator = 2131558443;

        public static int activity_my_profile = 2131558444;

        public static int activity_number = 2131558445;

        public static int activity_otp_screen = 2131558446;

        public static int activity_premium = 2131558447;

        public static int activity_preview_activty = 2131558448;

        public static int activity_profile_viwer = 2131558449;

        public static int activity_set_app_lock = 2131558450;

        public static int activity_theme = 2131558451;

        public static int backup_dialog = 2131558457;

        public static int bloking_view_layout = 2131558458;

        public static int call_recording = 2131558461;

        public static int common_layout = 2131558483;

        public static int contact_layout = 2131558484;

        public static int contact_per_dialog = 2131558485;

        public static int content_main = 2131558486;

        public static int country_code_picker_layout = 2131558487;

        public static int country_item_view = 2131558488;

        public static int country_item_view_new = 2131558489;

        public static int course_rv_item = 2131558490;

        public static int delete_dialog = 2131558493;

        public static int delete_itemview = 2131558494;

        public static int dialog_sim_selection = 2131558516;

        public static int empty_calllogs_layout = 2131558519;

        public static int empty_contacts_layout = 2131558520;

        public static int empty_layout = 2131558521;

        public static int fm_dialer_contact_empty = 2131558523;

        public static int fm_dialer_contact_row = 2131558524;

        public static int fm_dialer_layout = 2131558525;

        public static int fm_main_screen_contacts_header = 2131558526;

        public static int fm_main_screen_contacts_row = 2131558527;

        public static int fragment_blokings = 2131558528;

        public static int fragment_call = 2131558529;

        public static int fragment_login = 2131558530;

        public static int fragment_lookup = 2131558531;

        public static int fragment_otp = 2131558532;

        public static int import_dialog = 2131558544;

        public static int item = 2131558545;

        public static int item_header_title = 2131558546;

        public static int item_header_title_call_history = 2131558547;

        public static int languages_dialog = 2131558548;

        public static int layout_progress_dialog = 2131558552;

        public static int list_row = 2131558554;

        public static int list_row_call_history = 2131558555;

        public static int list_row_recent_call = 2131558556;

        public static int login_dialog = 2131558557;

        public static int lookup_result_dialog = 2131558558;

        public static int new_premium_dialog = 2131558632;

        public static int no_network_dialog = 2131558633;

        public static int permission_contacts_layout = 2131558649;

        public static int play_call_recording_item = 2131558650;

        public static int settings_layout = 2131558655;

        public static int shimmer_effect = 2131558656;

        public static int shimmer_layout_contacts = 2131558657;

        public static int theme_item = 2131558678;

        public static int theme_verify_dialog = 2131558679;

        public static int unblock_contact = 2131558688;
    }

    public static final class menu {

        private menu() {
        }

        public static int bottom_nav_menu = 2131623936;

        public static int callpopupmenu = 2131623937;

        public static int menu_main = 2131623939;

        public static int menu_search = 2131623940;

        public static int navigation = 2131623941;
    }

    public static final class mipmap {

        private mipmap() {
        }

        public static int ic_launcher = 2131689472;

        public static int ic_launcher_round = 2131689473;
    }

    public static final class navigation {

        private navigation() {
        }

        public static int dashboard_nav_graph = 2131755008;
    }

    public static final class plurals {

        private plurals() {
        }

        public static int and_other_contacts = 2131820544;

        public static int delete_conversations = 2131820545;

        public static int delete_messages = 2131820546;
    }

    public static final class raw {

        private raw() {
        }

        public static int amplifyconfiguration = 2131886081;

        public static int anim_search = 2131886082;

        public static int awsconfiguration = 2131886083;

        public static int countries = 2131886125;

        public static int download_sync_gif = 2131886126;

        public static int no_internet_available = 2131886131;

        public static int progress_anim = 2131886133;

        public static int rhombuslottie = 2131886134;
    }

    public static final class string {

        private string() {
        }

        public static int App_Id = 2131951616;

        public static int Logout = 2131951618;

        public static int MapsToken = 2131951619;

        public static int _0 = 2131951620;

        public static int _1 = 2131951621;

        public static int _10 = 2131951622;

        public static int _19324_4288452 = 2131951623;

        public static int _2 = 2131951624;

        public static int _20 = 2131951625;

        public static int _3 = 2131951626;

        public static int _4 = 2131951627;

        public static int _5 = 2131951628;

        public static int _6 = 2131951629;

        public static int _7 = 2131951630;

        public static int _8 = 2131951631;

        public static int _9 = 2131951632;

        public static int _92 = 2131951633;

        public static int acces_serv_description = 2131951661;

        public static int accessibility_service_description = 2131951662;

        public static int accessibility_service_label = 2131951663;

        public static int adams_gmail_com = 2131951667;

        public static int adams_sery = 2131951668;

        public static int add = 2131951669;

        public static int add_call = 2131951670;

        public static int add_contact_or_number = 2131951671;

        public static int add_person = 2131951672;

        public static int addcall = 2131951673;

        public static int agree_amp_continue = 2131951674;

        public static int agree_and_continue = 2131951675;

        public static int all_contact = 2131951676;

        public static int allow = 2131951678;

        public static int allow_number_locator = 2131951679;

        public static int allow_permissions = 2131951680;

        public static int already_have_an_account = 2131951681;

        public static int anniversary = 2131951683;

        public static int app_id = 2131951684;

        public static int app_launcher_name = 2131951685;

        public static int app_lock = 2131951686;

        public static int app_lock_des = 2131951687;

        public static int app_name = 2131951688;

        public static int are_you_sure = 2131951690;

        public static int are_you_sure_select_this_theme = 2131951691;

        public static int are_you_sure_to_want_restore_your_contacts = 2131951692;

        public static int are_you_sure_you_wanna_logout = 2131951693;

        public static int are_you_sure_you_want_to_backup_your_contacts_in_cloud_so_that_you_will_never_lose_them = 2131951694;

        public static int are_you_sure_you_want_to_logout_we_will_definitely_gonna_miss_you = 2131951695;

        public static int are_you_sure_you_want_to_restore_your_deleted_contacts_in_your_phone = 2131951696;

        public static int attachment = 2131951697;

        public static int australia = 2131951698;

        public static int back = 2131951699;

        public static int back_txt = 2131951700;

        public static int back_up = 2131951701;

        public static int backup = 2131951702;

        public static int backup_contacts = 2131951703;

        public static int backup_contacts1 = 2131951704;

        public static int backup_profile_des = 2131951705;

        public static int backup_txt = 2131951706;

        public static int backup_your_contacts_on_cloud_and_avoid_losing_them_again = 2131951707;

        public static int banner_release = 2131951708;

        public static int banner_test_id = 2131951709;

        public static int birthday = 2131951710;

        public static int block = 2131951711;

        public static int block_call_app_title = 2131951712;

        public static int block_confirmation = 2131951713;

        public static int blocked_contacts = 2131951714;

        public static int blocker = 2131951715;

        public static int blocking = 2131951716;

        public static int brownbun_gmail_com = 2131951719;

        public static int btn_ttx = 2131951720;

        public static int buy_txt = 2131951721;

        public static int call = 2131951722;

        public static int call_addedd = 2131951723;

        public static int call_log = 2131951724;

        public static int call_log_no_tfound = 2131951725;

        public static int call_log_permission = 2131951726;

        public static int caller = 2131951734;

        public static int callstring = 2131951735;

        public static int cancel = 2131951736;

        public static int change_app_instead_of_phone_calling_app_as_your_calling_app = 2131951797;

        public static int change_passcode = 2131951798;

        public static int change_phone_calling_app = 2131951799;

        public static int change_sim = 2131951800;

        public static int changesim = 2131951801;

        public static int channel_received_sms = 2131951802;

        public static int choose_a_country_region = 2131951807;

        public static int choose_photo = 2131951808;

        public static int choose_sim = 2131951809;

        public static int cloud_contacts = 2131951814;

        public static int common_no = 2131951854;

        public static int common_yes = 2131951858;

        public static int compress_error = 2131951859;

        public static int confir_password = 2131951860;

        public static int contact_title = 2131951861;

        public static int contactpermission = 2131951862;

        public static int contacts = 2131951863;

        public static int contacts_app_is_missing = 2131951864;

        public static int contacts_backup = 2131951865;

        public static int contactsaccess = 2131951866;

        public static int content_setting = 2131951867;

        public static int continue_wi = 2131951868;

        public static int copy_number = 2131951870;

        public static int copy_successfuly = 2131951871;

        public static int country_code_require = 2131951873;

        public static int current_location = 2131951874;

        public static int dailer = 2131951875;

        public static int daily_backup = 2131951876;

        public static int daily_txt = 2131951877;

        public static int default_web_client_id = 2131951881;

        public static int del_contacts = 2131951882;

        public static int delete = 2131951883;

        public static int delete_account = 2131951884;

        public static int delete_call_app_header = 2131951885;

        public static int delete_call_app_title = 2131951886;

        public static int delete_contact = 2131951887;

        public static int delete_contact_app_header = 2131951888;

        public static int delete_recording_header = 2131951889;

        public static int delete_whole_conversation_confirmation = 2131951890;

        public static int deletion_confirmation = 2131951891;

        public static int deny = 2131951892;

        public static int description = 2131951893;

        public static int detail = 2131951895;

        public static int detect_spam_calls = 2131951896;

        public static int dp_contact_add = 2131951901;

        public static int dp_contact_new = 2131951902;

        public static int dp_device_imei = 2131951903;

        public static int dp_device_imei_1 = 2131951904;

        public static int dp_device_imei_2 = 2131951905;

        public static int dp_message_send = 2131951906;

        public static int dp_num_0 = 2131951907;

        public static int dp_num_1 = 2131951908;

        public static int dp_num_2 = 2131951909;

        public static int dp_num_3 = 2131951910;

        public static int dp_num_4 = 2131951911;

        public static int dp_num_5 = 2131951912;

        public static int dp_num_6 = 2131951913;

        public static int dp_num_7 = 2131951914;

        public static int dp_num_8 = 2131951915;

        public static int dp_num_9 = 2131951916;

        public static int dp_reg_0 = 2131951917;

        public static int dp_reg_1 = 2131951918;

        public static int dp_reg_2 = 2131951919;

        public static int dp_reg_3 = 2131951920;

        public static int dp_reg_4 = 2131951921;

        public static int dp_reg_5 = 2131951922;

        public static int dp_reg_6 = 2131951923;

        public static int dp_reg_7 = 2131951924;

        public static int dp_reg_8 = 2131951925;

        public static int dp_reg_9 = 2131951926;

        public static int dp_reg_hash = 2131951927;

        public static int dp_reg_star = 2131951928;

        public static int dp_txt_2 = 2131951929;

        public static int dp_txt_3 = 2131951930;

        public static int dp_txt_4 = 2131951931;

        public static int dp_txt_5 = 2131951932;

        public static int dp_txt_6 = 2131951933;

        public static int dp_txt_7 = 2131951934;

        public static int dp_txt_8 = 2131951935;

        public static int dp_txt_9 = 2131951936;

        public static int dp_txt_call = 2131951937;

        public static int dp_txt_cancel = 2131951938;

        public static int dp_txt_delete = 2131951939;

        public static int dp_txt_hash = 2131951940;

        public static int dp_txt_plus = 2131951941;

        public static int dp_txt_star = 2131951942;

        public static int draft = 2131951943;

        public static int drawer_delete_account = 2131951944;

        public static int drawer_delete_contact = 2131951945;

        public static int drawer_logout = 2131951946;

        public static int drawer_pravicy_policy = 2131951947;

        public static int drawer_profile = 2131951948;

        public static int drawer_setting = 2131951949;

        public static int dummy_text = 2131951951;

        public static int edit_contact = 2131951952;

        public static int edit_myprofile = 2131951953;

        public static int eight = 2131951954;

        public static int email = 2131951955;

        public static int email_sent_successfully = 2131951956;

        public static int email_validate = 2131951957;

        public static int empty = 2131951958;

        public static int empty_name = 2131951959;

        public static int enable_delivery_reports = 2131951960;

        public static int enable_permission = 2131951961;

        public static int ending_bracket = 2131951962;

        public static int english = 2131951963;

        public static int enter_mobile_number = 2131951964;

        public static int enter_new_passcode = 2131951965;

        public static int enter_number = 2131951966;

        public static int enter_otp = 2131951967;

        public static int enter_password = 2131951968;

        public static int enter_previous_passcode = 2131951969;

        public static int enter_you_n = 2131951970;

        public static int enter_your_number = 2131951971;

        public static int exciting_themes = 2131951982;

        public static int exit_app_header = 2131951983;

        public static int exit_app_title = 2131951984;

        public static int exit_dialog_dummy_text = 2131951985;

        public static int export_messages = 2131951996;

        public static int export_mms = 2131951997;

        public static int export_sms = 2131951998;

        public static int exporting = 2131951999;

        public static int exporting_failed = 2131952000;

        public static int exporting_successful = 2131952001;

        public static int facebook_app_id = 2131952005;

        public static int facebook_client_token = 2131952006;

        public static int faq_1_text = 2131952010;

        public static int faq_1_title = 2131952011;

        public static int faq_2_text = 2131952012;

        public static int faq_2_text_commons = 2131952013;

        public static int faq_2_title = 2131952014;

        public static int faq_2_title_commons = 2131952015;

        public static int faq_3_text_commons = 2131952016;

        public static int faq_3_title_commons = 2131952017;

        public static int faq_4_text_commons = 2131952018;

        public static int faq_4_title_commons = 2131952019;

        public static int faq_5_text_commons = 2131952020;

        public static int faq_5_title_commons = 2131952021;

        public static int faq_6_text_commons = 2131952022;

        public static int faq_6_title_commons = 2131952023;

        public static int faq_7_text_commons = 2131952024;

        public static int faq_7_title_commons = 2131952025;

        public static int faq_8_text_commons = 2131952026;

        public static int faq_8_title_commons = 2131952027;

        public static int faq_9_text_commons = 2131952028;

        public static int faq_9_title_commons = 2131952029;

        public static int favorites = 2131952030;

        public static int favorites_tab = 2131952031;

        public static int fb_login_protocol_scheme = 2131952032;

        public static int feature_locked = 2131952034;

        public static int features_locked = 2131952035;

        public static int february = 2131952036;

        public static int feedback = 2131952037;

        public static int file = 2131952038;

        public static int file_already_exists = 2131952039;

        public static int file_already_exists_overwrite = 2131952040;

        public static int file_manager_short = 2131952045;

        public static int file_operations = 2131952046;

        public static int file_saved = 2131952047;

        public static int filename = 2131952048;

        public static int filename_cannot_be_empty = 2131952049;

        public static int filename_invalid_characters = 2131952050;

        public static int filename_invalid_characters_placeholder = 2131952051;

        public static int filename_without_json = 2131952052;

        public static int filename_without_txt = 2131952053;

        public static int filename_without_zip = 2131952054;

        public static int files_count = 2131952055;

        public static int files_restored_successfully = 2131952056;

        public static int files_tab = 2131952057;

        public static int filter = 2131952058;

        public static int filter_pro = 2131952059;

        public static int filters_text = 2131952060;

        public static int filters_title = 2131952061;

        public static int filters_url = 2131952062;

        public static int fingerprint = 2131952063;

        public static int fingerprint_setup_successfully = 2131952064;

        public static int first_name = 2131952065;

        public static int five = 2131952066;

        public static int flashlight_short = 2131952067;

        public static int focal_length = 2131952068;

        public static int folder = 2131952069;

        public static int folder_already_exists = 2131952070;

        public static int follow_us = 2131952071;

        public static int font_size = 2131952072;

        public static int force_portrait_mode = 2131952073;

        public static int foreground_color = 2131952074;

        public static int forget_passcode = 2131952075;

        public static int forward_message = 2131952076;

        public static int four = 2131952077;

        public static int frequently_asked_questions = 2131952078;

        public static int friday = 2131952079;

        public static int friday_letter = 2131952080;

        public static int friday_short = 2131952081;

        public static int from_now_on = 2131952082;

        public static int full_name = 2131952083;

        public static int gallery_short = 2131952084;

        public static int gc_ok = 2131952085;

        public static int gc_sim_one = 2131952086;

        public static int gc_sim_two = 2131952087;

        public static int gcm_defaultSenderId = 2131952088;

        public static int general_settings = 2131952089;

        public static int generate_password = 2131952090;

        public static int gesture_views_text = 2131952091;

        public static int gesture_views_title = 2131952092;

        public static int gesture_views_url = 2131952093;

        public static int get_simple_phone = 2131952094;

        public static int gif_drawable_text = 2131952095;

        public static int gif_drawable_title = 2131952096;

        public static int gif_drawable_url = 2131952097;

        public static int glide_text = 2131952098;

        public static int glide_title = 2131952099;

        public static int glide_url = 2131952100;

        public static int go_premium = 2131952101;

        public static int go_to_settings = 2131952102;

        public static int google_api_key = 2131952103;

        public static int google_app_id = 2131952104;

        public static int google_crash_reporting_api_key = 2131952105;

        public static int google_storage_bucket = 2131952106;

        public static int gps_coordinates = 2131952107;

        public static int grid = 2131952108;

        public static int grid_pro = 2131952109;

        public static int group_message_mms = 2131952110;

        public static int groups_tab = 2131952111;

        public static int gson_text = 2131952112;

        public static int gson_title = 2131952113;

        public static int gson_url = 2131952114;

        public static int guest = 2131952115;

        public static int hello = 2131952116;

        public static int hello_blank_fragment = 2131952117;

        public static int help_us = 2131952118;

        public static int hide = 2131952119;

        public static int hide_folder = 2131952121;

        public static int hide_the_recycle_bin = 2131952122;

        public static int hide_year = 2131952123;

        public static int home = 2131952124;

        public static int home_fax = 2131952125;

        public static int hours_letter = 2131952126;

        public static int hours_raw = 2131952127;

        public static int id_phone = 2131952135;

        public static int image = 2131952136;

        public static int import_blocked_numbers = 2131952138;

        public static int import_messages = 2131952139;

        public static int import_mms = 2131952140;

        public static int import_settings = 2131952141;

        public static int import_sms = 2131952142;

        public static int importing = 2131952143;

        public static int importing_failed = 2131952144;

        public static int importing_some_entries_failed = 2131952145;

        public static int importing_successful = 2131952146;

        public static int importing_your_theme = 2131952147;

        public static int in_april = 2131952148;

        public static int in_august = 2131952149;

        public static int in_december = 2131952150;

        public static int in_february = 2131952151;

        public static int in_january = 2131952152;

        public static int in_july = 2131952153;

        public static int in_june = 2131952154;

        public static int in_march = 2131952155;

        public static int in_may = 2131952156;

        public static int in_november = 2131952157;

        public static int in_october = 2131952158;

        public static int in_september = 2131952160;

        public static int incoming_call = 2131952161;

        public static int increase_column_count = 2131952162;

        public static int indicator_fast_scroll_text = 2131952164;

        public static int indicator_fast_scroll_title = 2131952165;

        public static int indicator_fast_scroll_url = 2131952166;

        public static int input_already_exit = 2131952168;

        public static int insert_pattern = 2131952169;

        public static int insert_text_here = 2131952170;

        public static int internal = 2131952174;

        public static int interstitial_releaseId = 2131952175;

        public static int intro = 2131952176;

        public static int invalid_destination = 2131952177;

        public static int invalid_file_format = 2131952178;

        public static int invalid_name = 2131952179;

        public static int invite_friends = 2131952180;

        public static int invite_via = 2131952181;

        public static int iso_speed = 2131952182;

        public static int it_is_free = 2131952183;

        public static int items_selected = 2131952185;

        public static int january = 2131952186;

        public static int joda_text = 2131952187;

        public static int joda_title = 2131952188;

        public static int joda_url = 2131952189;

        public static int july = 2131952190;

        public static int june = 2131952191;

        public static int keep_both = 2131952192;

        public static int keep_last_modified = 2131952193;

        public static int keyboard_short = 2131952194;

        public static int keypad = 2131952195;

        public static int kotlin_text = 2131952196;

        public static int kotlin_title = 2131952197;

        public static int kotlin_url = 2131952198;

        public static int kylejaz_gmail_com = 2131952199;

        public static int label = 2131952200;

        public static int landscape_column_count = 2131952201;

        public static int lang_des = 2131952202;

        public static int language = 2131952203;

        public static int language_language = 2131952204;

        public static int large = 2131952205;

        public static int last_modified = 2131952206;

        public static int last_used_tab = 2131952207;

        public static int later = 2131952208;

        public static int leak_canary_title = 2131952209;

        public static int leakcanary_text = 2131952210;

        public static int leakcanary_url = 2131952211;

        public static int let_s_get_s = 2131952212;

        public static int let_s_get_started = 2131952213;

        public static int light_theme = 2131952215;

        public static int list = 2131952216;

        public static int list_view = 2131952217;

        public static int loading = 2131952218;

        public static int loading_messages = 2131952219;

        public static int lock_folder = 2131952220;

        public static int lock_folder_notice = 2131952221;

        public static int lock_folder_pro = 2131952222;

        public static int lock_screen_visibility = 2131952223;

        public static int logging_des = 2131952225;

        public static int logging_out = 2131952226;

        public static int login = 2131952227;

        public static int login_permission = 2131952228;

        public static int login_successfully = 2131952229;

        public static int login_txt = 2131952230;

        public static int logout = 2131952231;

        public static int look_up_search_result = 2131952234;

        public static int lookup = 2131952235;

        public static int lookup_des = 2131952236;

        public static int lookup_search_txt = 2131952237;

        public static int lookup_txt = 2131952238;

        public static int lorem = 2131952239;

        public static int m3u_parser_text = 2131952255;

        public static int m3u_parser_title = 2131952256;

        public static int m3u_parser_url = 2131952257;

        public static int main_number = 2131952258;

        public static int main_screen = 2131952259;

        public static int make_sure_latest = 2131952260;

        public static int make_sure_upgrade = 2131952261;

        public static int manage_blocked_numbers = 2131952262;

        public static int manage_shown_tabs = 2131952263;

        public static int march = 2131952278;

        public static int mark_as_read = 2131952279;

        public static int mark_as_unread = 2131952280;

        public static int maximum_share_reached = 2131952301;

        public static int may = 2131952302;

        public static int maybe = 2131952303;

        public static int md5 = 2131952304;

        public static int me = 2131952305;

        public static int medium = 2131952307;

        public static int merge = 2131952309;

        public static int message = 2131952310;

        public static int message_not_sent_short = 2131952311;

        public static int message_not_sent_touch_retry = 2131952312;

        public static int message_permission = 2131952313;

        public static int message_sending_error = 2131952314;

        public static int message_string = 2131952315;

        public static int messages = 2131952316;

        public static int messagestring = 2131952317;

        public static int middle_name = 2131952319;

        public static int migrating = 2131952320;

        public static int minutes_letter = 2131952321;

        public static int minutes_raw = 2131952322;

        public static int miscall = 2131952323;

        public static int mms = 2131952324;

        public static int mms_file_size_limit = 2131952325;

        public static int mms_file_size_limit_none = 2131952326;

        public static int mobile = 2131952327;

        public static int monday = 2131952328;

        public static int monday_letter = 2131952329;

        public static int monday_short = 2131952330;

        public static int more = 2131952331;

        public static int more_apps = 2131952332;

        public static int more_apps_from_us = 2131952333;

        public static int more_info = 2131952334;

        public static int move = 2131952335;

        public static int move_items_into_recycle_bin = 2131952336;

        public static int move_to = 2131952337;

        public static int move_to_bottom = 2131952338;

        public static int move_to_recycle_bin_confirmation = 2131952339;

        public static int move_to_top = 2131952340;

        public static int moving = 2131952341;

        public static int moving_recycle_bin_items_disabled = 2131952342;

        public static int moving_success = 2131952343;

        public static int moving_success_one = 2131952344;

        public static int moving_success_partial = 2131952345;

        public static int msg_sending = 2131952371;

        public static int music_player_short = 2131952408;

        public static int must_make_default_dialer = 2131952409;

        public static int mute = 2131952410;

        public static int my_email = 2131952411;

        public static int my_profile = 2131952412;

        public static int my_profile_txt = 2131952413;

        public static int my_website = 2131952414;

        public static int name = 2131952415;

        public static int name_taken = 2131952416;

        public static int navigation_block_contact = 2131952422;

        public static int navigation_call = 2131952423;

        public static int navigation_contacts = 2131952424;

        public static int navigation_delete = 2131952425;

        public static int navigation_lookup = 2131952426;

        public static int navigation_message = 2131952428;

        public static int navigation_share = 2131952429;

        public static int never = 2131952430;

        public static int new_conversation = 2131952431;

        public static int new_message = 2131952432;

        public static int next = 2131952433;

        public static int nine = 2131952434;

        public static int no_access_to_contacts = 2131952435;

        public static int no_app_found = 2131952436;

        public static int no_blocked_contact_found = 2131952437;

        public static int no_calllog = 2131952438;

        public static int no_contact_found = 2131952439;

        public static int no_contact_in_deleted_list = 2131952440;

        public static int no_contacts_found = 2131952441;

        public static int no_contacts_permission = 2131952442;

        public static int no_contacts_to_restore = 2131952443;

        public static int no_conversations_found = 2131952444;

        public static int no_internet_conection = 2131952445;

        public static int no_items_found = 2131952446;

        public static int no_message_found = 2131952447;

        public static int no_messages_yet = 2131952448;

        public static int no_option_selected = 2131952449;

        public static int no_recording_found = 2131952450;

        public static int no_reply_support = 2131952451;

        public static int no_sim_found = 2131952453;

        public static int note = 2131952455;

        public static int note_all_accessibility = 2131952456;

        public static int note_sub = 2131952457;

        public static int notes = 2131952458;

        public static int number = 2131952462;

        public static int number_ = 2131952463;

        public static int number_des = 2131952464;

        public static int number_lookup = 2131952465;

        public static int numpad_0 = 2131952466;

        public static int numpad_1 = 2131952467;

        public static int numpad_2 = 2131952468;

        public static int numpad_3 = 2131952469;

        public static int numpad_4 = 2131952470;

        public static int numpad_5 = 2131952471;

        public static int numpad_6 = 2131952472;

        public static int numpad_7 = 2131952473;

        public static int numpad_8 = 2131952474;

        public static int numpad_9 = 2131952475;

        public static int numpad_hash = 2131952476;

        public static int numpad_star = 2131952477;

        public static int one = 2131952488;

        public static int or_sign_up_with = 2131952489;

        public static int ostan_pereiro = 2131952490;

        public static int otp_screen_text = 2131952491;

        public static int otp_sent_to_mobile = 2131952492;

        public static int outgoing_call = 2131952493;

        public static int outgoing_messages = 2131952494;

        public static int p_all_sub2 = 2131952495;

        public static int p_all_sub3 = 2131952496;

        public static int p_all_sub4 = 2131952497;

        public static int pakistan = 2131952499;

        public static int passcode_recovery = 2131952500;

        public static int people = 2131952506;

        public static int permission_for_recordings = 2131952508;

        public static int permission_needed = 2131952509;

        public static int permission_required = 2131952510;

        public static int phone_number = 2131952511;

        public static int pin_conversation = 2131952512;

        public static int pk = 2131952513;

        public static int please_enter_email = 2131952517;

        public static int please_enter_name = 2131952518;

        public static int please_enter_number = 2131952519;

        public static int please_enter_valid_otp = 2131952520;

        public static int please_fill_data = 2131952521;

        public static int please_login_to_continue = 2131952522;

        public static int please_try_again = 2131952523;

        public static int pop_call = 2131952524;

        public static int popup_message = 2131952525;

        public static int popup_unblock_message = 2131952526;

        public static int popupdelete = 2131952527;

        public static int preview = 2131952528;

        public static int privacy_ = 2131952529;

        public static int privacy_Policy = 2131952530;

        public static int privacy_policy = 2131952531;

        public static int privacy_policy_premium = 2131952532;

        public static int privacy_url = 2131952533;

        public static int profile = 2131952534;

        public static int profileImage = 2131952535;

        public static int project_id = 2131952537;

        public static int r1 = 2131952538;

        public static int r2 = 2131952539;

        public static int r3 = 2131952540;

        public static int r4 = 2131952541;

        public static int rateus = 2131952544;

        public static int record = 2131952545;

        public static int record_fail = 2131952546;

        public static int recording = 2131952547;

        public static int recording_text = 2131952548;

        public static int recording_title = 2131952549;

        public static int regex_0 = 2131952550;

        public static int regex_1 = 2131952551;

        public static int regex_2 = 2131952552;

        public static int regex_3 = 2131952553;

        public static int regex_4 = 2131952554;

        public static int regex_5 = 2131952555;

        public static int regex_6 = 2131952556;

        public static int regex_7 = 2131952557;

        public static int regex_8 = 2131952558;

        public static int regex_9 = 2131952559;

        public static int regex_hash = 2131952560;

        public static int regex_star = 2131952561;

        public static int reply = 2131952562;

        public static int require_phone_no = 2131952563;

        public static int resend_otp = 2131952564;

        public static int resend_otp_one = 2131952565;

        public static int restore = 2131952566;

        public static int restore_contacts = 2131952567;

        public static int restore_des = 2131952568;

        public static int restore_dialog = 2131952569;

        public static int restore_subtitle = 2131952570;

        public static int restore_your_contact_to_your_phone_memory = 2131952571;

        public static int retry = 2131952572;

        public static int save = 2131952580;

        public static int search = 2131952581;

        public static int search_any_contacts = 2131952582;

        public static int search_here = 2131952583;

        public static int search_on_number_locator = 2131952588;

        public static int searching = 2131952589;

        public static int see_who_recently_called_you = 2131952590;

        public static int select_all = 2131952591;

        public static int select_country_or_region = 2131952593;

        public static int select_your_theme = 2131952594;

        public static int selected = 2131952595;

        public static int send_email = 2131952596;

        public static int send_long_message_mms = 2131952597;

        public static int send_sms = 2131952598;

        public static int sender_and_message = 2131952599;

        public static int sender_only = 2131952600;

        public static int sending = 2131952601;

        public static int set_as_default = 2131952602;

        public static int set_language_txt = 2131952603;

        public static int set_passcode = 2131952604;

        public static int set_your_favorite_themes_as_per_your_mood_and_make_your_app_much_cooler = 2131952605;

        public static int settings = 2131952606;

        public static int seven = 2131952607;

        public static int share = 2131952608;

        public static int show_character_counter = 2131952609;

        public static int sign_in = 2131952610;

        public static int sign_in_to_dummy = 2131952612;

        public static int sim1 = 2131952613;

        public static int sim2 = 2131952614;

        public static int six = 2131952615;

        public static int skip = 2131952616;

        public static int smarter_call_history = 2131952621;

        public static int sms = 2131952622;

        public static int speaker = 2131952623;

        public static int staring_bracket = 2131952624;

        public static int start_conversation = 2131952625;

        public static int start_title = 2131952626;

        public static int str1 = 2131952628;

        public static int str3 = 2131952629;

        public static int str_continue = 2131952630;

        public static int string_call_log_permission_required = 2131952631;

        public static int string_call_recording_permission_required = 2131952632;

        public static int string_contacts_permission_required = 2131952633;

        public static int sub1 = 2131952634;

        public static int sub2 = 2131952635;

        public static int sub3 = 2131952636;

        public static int sub4 = 2131952637;

        public static int subTitle1 = 2131952638;

        public static int sub_title_you = 2131952639;

        public static int submit = 2131952640;

        public static int subtitle2 = 2131952641;

        public static int suggestions = 2131952642;

        public static int synced = 2131952660;

        public static int system_service_disabled = 2131952661;

        public static int take_photo = 2131952663;

        public static int terms_and_condition_4 = 2131952665;

        public static int terms_and_conditions = 2131952666;

        public static int terms_condition_2 = 2131952667;

        public static int terms_condition_3 = 2131952668;

        public static int terms_condition_one = 2131952669;

        public static int terms_conition = 2131952670;

        public static int terms_of_use_premium = 2131952671;

        public static int text_one = 2131952672;

        public static int textcenter = 2131952673;

        public static int theme_txt = 2131952674;

        public static int themes = 2131952675;

        public static int three = 2131952676;

        public static int title_image = 2131952680;

        public static int today = 2131952682;

        public static int total = 2131952683;

        public static int turn_on = 2131952684;

        public static int tv_2 = 2131952685;

        public static int tv_3 = 2131952686;

        public static int tv_4 = 2131952687;

        public static int tv_get_started = 2131952688;

        public static int tv_one = 2131952689;

        public static int tv_privacy_policy = 2131952690;

        public static int tv_start_text = 2131952691;

        public static int two = 2131952692;

        public static int type_a_message = 2131952693;

        public static int type_here = 2131952694;

        public static int un_block_call_app_title = 2131952703;

        public static int unavailable = 2131952704;

        public static int unblock = 2131952705;

        public static int unblock_call_app_header = 2131952706;

        public static int unblock_call_app_title = 2131952707;

        public static int unblock_contact = 2131952708;

        public static int unblock_subtitle = 2131952709;

        public static int unblocking_contact = 2131952710;

        public static int unidentified = 2131952711;

        public static int unitId_test = 2131952712;

        public static int united_state = 2131952713;

        public static int unknown_error_occurred = 2131952714;

        public static int unpin_conversation = 2131952715;

        public static int unsynced = 2131952716;

        public static int urdu = 2131952717;

        public static int use_simple_characters = 2131952718;

        public static int userEmail = 2131952719;

        public static int username = 2131952720;

        public static int verify_cont = 2131952722;

        public static int welcome = 2131952725;

        public static int wellcome_text = 2131952726;

        public static int wellcome_to = 2131952727;

        public static int wellcome_to_new = 2131952728;

        public static int wish_to_allow = 2131952729;

        public static int work = 2131952730;

        public static int yesterday = 2131952731;

        public static int you_are_not_allowed_to_enter_zero = 2131952732;

        public static int you_can_detect_any_spam_calls_and_block_them = 2131952733;

        public static int you_can_easily_dial_any_number_to_call_them_and_also_search_in_contact_list = 2131952734;

        public static int zero = 2131952735;
    }

    public static final class style {

        private style() {
        }

        public static int BottomNavigationViewTextStyle = 2132017421;

        public static int FastScrollerText = 2132017433;

        public static int MyDialogStyle = 2132017470;

        public static int SmoothCheckBoxStyleContact = 2132017553;

        public static int Theme_CallActivity = 2132017729;

        public static int Theme_CallerID = 2132017730;

        public static int Theme_Dashboard = 2132017731;

        public static int Theme_NumberLocator = 2132017816;

        public static int Theme_PhoneCallerID = 2132017817;

        public static int customTheme = 2132018290;
    }

    public static final class styleable {

        private styleable() {
        }

        public static int Pinview_cursorVisible = 0;

        public static int Pinview_forceKeyboard = 1;

        public static int Pinview_hint = 2;

        public static int Pinview_inputType = 3;

        public static int Pinview_password = 4;

        public static int Pinview_pinBackground = 5;

        public static int Pinview_pinHeight = 6;

        public static int Pinview_pinLength = 7;

        public static int Pinview_pinWidth = 8;

        public static int Pinview_splitWidth = 9;

        public static int Pinview_textSize = 10;

        public static int SmoothCheckBox_color_checked = 0;

        public static int SmoothCheckBox_color_tick = 1;

        public static int SmoothCheckBox_color_unchecked = 2;

        public static int SmoothCheckBox_color_unchecked_stroke = 3;

        public static int SmoothCheckBox_duration = 4;

        public static int SmoothCheckBox_stroke_width = 5;

        public static int Theme_IconTint = 0;

        public static int Theme_TextColor = 1;

        public static int[] Pinview = {2130969053, 2130969220, 2130969242, 2130969278, 2130969723, 2130969737, 2130969742, 2130969743, 2130969749, 2130969874, 2130970016};

        public static int[] SmoothCheckBox = {2130968988, 2130968989, 2130968990, 2130968991, 2130969110, 2130969900};

        public static int[] Theme = {2130968576, 2130968579};
    }

    public static final class xml {

        private xml() {
        }

        public static int backup_rules = 2132148224;

        public static int data_extraction_rules = 2132148226;

        public static int filepaths = 2132148227;

        public static int provider = 2132148231;
    }
}
