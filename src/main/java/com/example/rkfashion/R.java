package com.example.rkfashion;

public final class R {
    private R() {}

    public static final class anim {
        private anim() {}

        public static int fade_animation = 2130771996;
        public static int scale_animation = 2130772013;
        public static int translate_animation = 2130772014;
    }

    public static final class color {
        private color() {}

        public static int black = 2131034145;
        public static int gradient_center = 2131034206;
        public static int gradient_end = 2131034207;
        public static int gradient_start = 2131034208;
        public static int ic_launcher_background = 2131034211;
        public static int white = 2131034890;
    }

    public static final class drawable {
        private drawable() {}

        public static int add_member = 2131165304;
        public static int back = 2131165307;
        public static int baseline_content_copy_24 = 2131165308;
        public static int bg1 = 2131165309;
        public static int bg2 = 2131165310;
        public static int bottom_background = 2131165311;
        public static int botton_back_color = 2131165312;
        public static int btn_radius = 2131165321;
        public static int cardview = 2131165322;
        public static int cashback = 2131165323;
        public static int cell_border = 2131165324;
        public static int circular_background = 2131165325;
        public static int corner_edittext = 2131165326;
        public static int enquiry_form = 2131165332;
        public static int enquiry_sign = 2131165333;
        public static int fb = 2131165334;
        public static int gradient_bg = 2131165335;
        public static int home_bottom = 2131165336;
        public static int ic_launcher_background = 2131165347;
        public static int ic_launcher_foreground = 2131165348;
        public static int ig = 2131165357;
        public static int images1 = 2131165358;
        public static int images2 = 2131165359;
        public static int images3 = 2131165360;
        public static int location_filter = 2131165362;
        public static int logo = 2131165363;
        public static int men = 2131165385;
        public static int mens_tshirt = 2131165386;
        public static int news_sign = 2131165425;
        public static int profile = 2131165439;
        public static int profileperson = 2131165440;
        public static int refercodebackground = 2131165441;
        public static int rkfash = 2131165442;
        public static int share = 2131165443;
        public static int slider = 2131165444;
        public static int splash_back = 2131165445;
        public static int star_backround = 2131165446;
        public static int status_background = 2131165447;
        public static int telegram = 2131165448;
        public static int toolbar_back = 2131165450;
        public static int view_back = 2131165453;
        public static int wallet = 2131165454;
        public static int women = 2131165455;
        public static int wp = 2131165456;
    }

    public static final class font {
        private font() {}

        public static int danchingbold = 2131230720;
        public static int montserrat_regular = 2131230721;
        public static int montserratbold = 2131230722;
        public static int roboto_medium = 2131230723;
        public static int roboto_regular = 2131230724;
        public static int robotobold = 2131230725;
        public static int whisperregular = 2131230726;
    }

    public static final class id {
        private id() {}

        public static int accno = 2131296304;
        public static int amount = 2131296333;
        public static int animationView = 2131296336;
        public static int animationView2 = 2131296337;
        public static int animationView3 = 2131296338;
        public static int animationView4 = 2131296339;
        public static int boysName = 2131296361;
        public static int boys_wear = 2131296362;
        public static int btnSubmit = 2131296363;
        public static int cannotShareTextView = 2131296368;
        public static int card = 2131296369;
        public static int cardView = 2131296370;
        public static int cardView2 = 2131296371;
        public static int cardView3 = 2131296372;
        public static int cardView4 = 2131296373;
        public static int cardViewCashback = 2131296374;
        public static int cardViewPurchaseHistory = 2131296375;
        public static int card_view_slider = 2131296376;
        public static int cash_back = 2131296378;
        public static int cashback = 2131296379;
        public static int cashbacktext = 2131296380;
        public static int categoryImage = 2131296381;
        public static int categoryName = 2131296382;
        public static int category_section = 2131296383;
        public static int clothes = 2131296401;
        public static int clothesrecyclerView = 2131296402;
        public static int confirm_password_input = 2131296406;
        public static int contact = 2131296408;
        public static int contactUsAddress = 2131296409;
        public static int contactUsPhone = 2131296410;
        public static int contactUsTitle = 2131296411;
        public static int contactus = 2131296412;
        public static int copyButton = 2131296419;
        public static int create = 2131296423;
        public static int data = 2131296428;
        public static int date = 2131296429;
        public static int email = 2131296467;
        public static int email_input = 2131296468;
        public static int email_subtitle = 2131296469;
        public static int email_title = 2131296470;
        public static int etAccountHolder = 2131296477;
        public static int etAccountNumber = 2131296478;
        public static int etAmount = 2131296479;
        public static int etBankName = 2131296480;
        public static int etIfscCode = 2131296481;
        public static int etName = 2131296482;
        public static int etPhoneNumber = 2131296483;
        public static int fancy = 2131296488;
        public static int fancyrecyclerView = 2131296489;
        public static int fbButton = 2131296490;
        public static int footwear = 2131296503;
        public static int footwearrecyclerView = 2131296504;
        public static int forgot_password = 2131296506;
        public static int girlsName = 2131296512;
        public static int home_section = 2131296526;
        public static int home_wallet = 2131296527;
        public static int ifsc = 2131296533;
        public static int imageViewCloth = 2131296537;
        public static int imageViewItem = 2131296538;
        public static int imageViewItem2 = 2131296539;
        public static int imageViewItem3 = 2131296540;
        public static int instagramButton = 2131296545;
        public static int jewellery = 2131296550;
        public static int jewelleryrecyclerView = 2131296551;
        public static int layout_home = 2131296556;
        public static int layout_member = 2131296557;
        public static int layout_wallet = 2131296558;
        public static int logoImageView = 2131296568;
        public static int logout = 2131296569;
        public static int main = 2131296572;
        public static int memberId = 2131296598;
        public static int memberid = 2131296599;
        public static int memberid2 = 2131296600;
        public static int memberid3 = 2131296601;
        public static int memberrecview = 2131296602;
        public static int memberrecview2 = 2131296603;
        public static int memberrecview3 = 2131296604;
        public static int mensName = 2131296605;
        public static int mycashback = 2131296640;
        public static int nav_bottom = 2131296641;
        public static int nav_bottom2 = 2131296642;
        public static int nav_bottom3 = 2131296643;
        public static int nav_bottom4 = 2131296644;
        public static int new_password_input = 2131296655;
        public static int no_members_text = 2131296658;
        public static int otp_subtitle = 2131296682;
        public static int otp_title = 2131296683;
        public static int otp_view = 2131296684;
        public static int password = 2131296694;
        public static int paymenthistory = 2131296698;
        public static int personMobile = 2131296701;
        public static int personName = 2131296702;
        public static int phoneno = 2131296703;
        public static int profile_section = 2131296708;
        public static int progress_bar = 2131296709;
        public static int purchaseHistory = 2131296712;
        public static int readPolicyTextView = 2131296715;
        public static int reason = 2131296716;
        public static int reasonLayout = 2131296717;
        public static int recyclerMember = 2131296720;
        public static int refer_earn_text = 2131296721;
        public static int referimage = 2131296722;
        public static int referralCodeTextView = 2131296723;
        public static int referral_checkbox = 2131296724;
        public static int referral_code = 2131296725;
        public static int reffer = 2131296726;
        public static int resend_otp = 2131296728;
        public static int rvPaymentHistory = 2131296738;
        public static int rvPurchaseHistory = 2131296739;
        public static int rvwithdrawlist = 2131296740;
        public static int s_address = 2131296741;
        public static int s_city = 2131296742;
        public static int s_email = 2131296743;
        public static int s_mobile = 2131296744;
        public static int s_name = 2131296745;
        public static int s_password = 2131296746;
        public static int s_submit = 2131296747;
        public static int send_otp_button = 2131296771;
        public static int shareButton = 2131296772;
        public static int shareButtonsLayout = 2131296773;
        public static int shareTextView = 2131296774;
        public static int sign = 2131296781;
        public static int signin = 2131296782;
        public static int slideimage = 2131296787;
        public static int special_banner = 2131296795;
        public static int status = 2131296813;
        public static int telegramButton = 2131296833;
        public static int text = 2131296834;
        public static int text2 = 2131296835;
        public static int text8 = 2131296836;
        public static int textViewClothType = 2131296842;
        public static int textViewItemPrice = 2131296843;
        public static int textViewItemPrice2 = 2131296844;
        public static int textViewItemPrice3 = 2131296845;
        public static int textViewItemSubtitle = 2131296846;
        public static int textViewItemType = 2131296847;
        public static int textViewItemType2 = 2131296848;
        public static int textViewItemType3 = 2131296849;
        public static int textViewPrice = 2131296850;
        public static int text_amount_label = 2131296851;
        public static int text_amount_value = 2131296852;
        public static int text_date_label = 2131296853;
        public static int text_date_value = 2131296854;
        public static int text_date_value2 = 2131296855;
        public static int text_grand_total_label = 2131296856;
        public static int text_grand_total_value = 2131296857;
        public static int text_income_type_label = 2131296858;
        public static int text_income_type_value = 2131296859;
        public static int text_name_label = 2131296863;
        public static int text_name_value = 2131296864;
        public static int text_payment_status_label = 2131296865;
        public static int text_payment_status_value = 2131296866;
        public static int text_reference_number_label = 2131296867;
        public static int text_reference_number_value = 2131296868;
        public static int text_wallet = 2131296869;
        public static int timer_text = 2131296877;
        public static int tittle = 2131296881;
        public static int toolbar = 2131296883;
        public static int toolbar2 = 2131296884;
        public static int toolbar3 = 2131296885;
        public static int toolbar_category = 2131296886;
        public static int toolbar_category2 = 2131296887;
        public static int tvAccountNumber = 2131296902;
        public static int tvAmount = 2131296903;
        public static int tvIFSC = 2131296904;
        public static int tvPhoneNumber = 2131296905;
        public static int tvReason = 2131296906;
        public static int tvStatus = 2131296907;
        public static int tvTitle = 2131296908;
        public static int tvdate = 2131296909;
        public static int update_password_button = 2131296914;
        public static int update_password_title = 2131296915;
        public static int username = 2131296917;
        public static int username2 = 2131296918;
        public static int username3 = 2131296919;
        public static int verify_otp_button = 2131296920;
        public static int view_member_list = 2131296922;
        public static int view_member_list2 = 2131296923;
        public static int viewpager = 2131296930;
        public static int wallet = 2131296933;
        public static int wallet_a = 2131296934;
        public static int wallet_id = 2131296935;
        public static int walletamount = 2131296936;
        public static int whatsappButton = 2131296938;
        public static int withdraw_list_button = 2131296941;
        public static int withdraw_request_button = 2131296942;
        public static int womenName = 2131296944;
    }

    public static final class layout {
        private layout() {}

        public static int activity_cashback2 = 2131492892;
        public static int activity_child_member = 2131492893;
        public static int activity_clothes = 2131492894;
        public static int activity_contact_us = 2131492895;
        public static int activity_enter_email_id = 2131492896;
        public static int activity_fancy = 2131492897;
        public static int activity_footwear = 2131492898;
        public static int activity_forgot_password = 2131492899;
        public static int activity_home = 2131492900;
        public static int activity_jewellery = 2131492901;
        public static int activity_login = 2131492902;
        public static int activity_member = 2131492903;
        public static int activity_member_list = 2131492904;
        public static int activity_member_list2 = 2131492905;
        public static int activity_member_list3 = 2131492906;
        public static int activity_payment = 2131492907;
        public static int activity_payment_history = 2131492908;
        public static int activity_product = 2131492909;
        public static int activity_profile = 2131492910;
        public static int activity_purchase_history = 2131492911;
        public static int activity_read_policy = 2131492912;
        public static int activity_referand_earn = 2131492913;
        public static int activity_registration = 2131492914;
        public static int activity_splash_screen = 2131492915;
        public static int activity_update_password = 2131492916;
        public static int activity_wallet = 2131492917;
        public static int activity_withdrawlist = 2131492918;
        public static int activity_withdrawrequest = 2131492919;
        public static int bottom_navigation = 2131492920;
        public static int clothescardview = 2131492921;
        public static int fancycardview = 2131492938;
        public static int footwearcardview = 2131492939;
        public static int imageslider = 2131492940;
        public static int jewellerycardview = 2131492943;
        public static int layout_add = 2131492944;
        public static int layout_home = 2131492945;
        public static int layout_member = 2131492946;
        public static int layout_profile = 2131492947;
        public static int layout_wallet = 2131492948;
        public static int memberlist1cardview = 2131492968;
        public static int memberlist2cardview = 2131492969;
        public static int memberlist3cardview = 2131492970;
        public static int paymentlist = 2131493009;
        public static int purchasehistorylist = 2131493010;
        public static int row_home = 2131493011;
        public static int row_member_list = 2131493012;
        public static int test = 2131493017;
        public static int toolbar = 2131493018;
        public static int withdrawlist = 2131493019;
    }

    public static final class menu {
        private menu() {}

        public static int bottom_navigation = 2131623936;
    }

    public static final class mipmap {
        private mipmap() {}

        public static int ic_launcher = 2131689472;
        public static int ic_launcher_foreground = 2131689473;
        public static int ic_launcher_round = 2131689474;
    }

    public static final class raw {
        private raw() {}

        public static int boyswear = 2131820544;
        public static int girlswear = 2131820545;
        public static int jewellery = 2131820546;
        public static int mentshirt = 2131820547;
        public static int shoes = 2131820548;
        public static int shoppingbag = 2131820549;
        public static int tshirt = 2131820550;
    }

    public static final class string {
        private string() {}

        public static int app_name = 2131886108;
    }

    public static final class style {
        private style() {}

        public static int Base_Theme_RKFashion = 2131951736;
        public static int Theme_RKFashion = 2131952248;
    }

    public static final class xml {
        private xml() {}

        public static int backup_rules = 2132082688;
        public static int data_extraction_rules = 2132082689;
        public static int network_security_config = 2132082690;
    }
}
