/*
 * Static helpers that turn raw values into display or navigation data: epoch-millisecond and date
 * strings into formatted text, numeric codes into Chinese labels, menu code strings into an
 * Activity class, an int category and a subtype id, and names into star-masked forms. A second
 * group finds the Latin initial of Chinese characters: getSpells calls getFirstLetter for each
 * character, getFirstLetter encodes the character to GBK, and convert places its two bytes against
 * a table of ascending boundaries. The remaining helpers write a Bitmap to a shared temp JPEG,
 * decode a Base64 image, join lists with commas and turn a stack trace into text. The only state
 * is constant lookup data plus a preference read for image URLs.
 */
package com.calderio.qjcode.utils;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Environment;
import android.text.TextUtils;
import android.util.Base64;

import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.calderio.qjcode.ui.home.BusinessConsultingActivity;
import com.calderio.qjcode.ui.home.CompanyListActivity;
import com.calderio.qjcode.ui.home.GasKnowledgeActivity;
import com.calderio.qjcode.ui.home.GasPaymentActivity;
import com.calderio.qjcode.ui.home.NoticeListActivity;
import com.calderio.qjcode.ui.home.OnlineMessageActivity;
import com.calderio.qjcode.ui.home.SelfReadActivity;
import com.calderio.qjcode.ui.home.TransBusinessActivity;
import com.calderio.qjcode.ui.main.BzApplyActivity;
import com.calderio.qjcode.ui.main.PaperPackApplyActivity;
import com.calderio.qjcode.ui.main.SysMsgActivity;
import com.calderio.qjcode.ui.mine.AboutWeActivity;
import com.calderio.qjcode.ui.mine.CardSettingActivity;
import com.calderio.qjcode.ui.mine.HistoricalBillActivity;
import com.calderio.qjcode.ui.mine.MyBusinessActivity;
import com.calderio.qjcode.ui.mine.MyInvoiceActivity;
import com.calderio.qjcode.ui.mine.MyMessageActivity;
import com.calderio.qjcode.ui.mine.MyReportActivity;
import com.calderio.qjcode.ui.mine.SettingActivity;
import com.calderio.qjcode.ui.service.BurstActivity;
import com.calderio.qjcode.ui.service.BusinessIntroductionActivity;
import com.calderio.qjcode.ui.service.EmployeeIdentifyActivity;
import com.calderio.qjcode.ui.service.EnterpriseIntroductionActivity;
import com.calderio.qjcode.ui.service.EspriceApplyActivity;
import com.calderio.qjcode.ui.service.FaultRepairActivity;
import com.calderio.qjcode.ui.service.HeatingCertificationActivity;
import com.calderio.qjcode.ui.service.MeterRecordActivity;
import com.calderio.qjcode.ui.service.OpenAccountActivity;
import com.calderio.qjcode.ui.service.PaymentRecordActivity;
import com.calderio.qjcode.ui.service.ShiftActivity;
import com.calderio.qjcode.ui.service.TransferRenameActivity;
import com.calderio.qjcode.ui.service.ValueAddServiceActivity;
import com.calderio.qjcode.ui.service.WaterQualityActivity;
import com.calderio.qjcode.ui.service.WaterUserActivity;
import com.calderio.qjcode.ui.service.WithdrawalActivity;
import com.calderio.qjcode.ui.shop.ServiceDotActivity;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.PrintWriter;
import java.io.StringWriter;
import java.io.UnsupportedEncodingException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

public class TransUtils {


    /**
     * Offset subtracted from each GBK byte in convert before the two bytes are combined into one
     * number.
     */
    private static final int GB_SP_DIFF = 160;

    /**
     * Ascending boundaries read in pairs: entries i and i+1 enclose the range for firstLetter[i],
     * so these 24 values define 23 ranges and the last entry only closes the final range.
     */
    private static final int[] secPosValueList = {1601, 1637, 1833, 2078, 2274, 2302,
            2433, 2594, 2787, 3106, 3212, 3472, 3635, 3722, 3730, 3858, 4027,
            4086, 4390, 4558, 4684, 4925, 5249, 5600};

    /**
     * One letter per range in secPosValueList, 23 in all; it holds no 'i', 'u' or 'v', so convert
     * can never return those.
     */
    private static final char[] firstLetter = {'a', 'b', 'c', 'd', 'e', 'f', 'g',
            'h', 'j', 'k', 'l', 'm', 'n', 'o', 'p', 'q', 'r', 's', 't', 'w', 'x',
            'y', 'z'};

    /**
     * The base address is whatever the preferences hold under "image_service_address"; the url is
     * appended as is, with no separator added.
     */
    public static String transUrlByShow(String url){
        return PreferencesUtil.getString("image_service_address")+url;
    }
    /**
     * Unlike transUrlByShow, the base here is a fixed file-server prefix rather than a stored
     * preference.
     */
    public static String transDownUrl(String url){
        return "https://files.example/group1/"+url;
    }

    /**
     * Treats date as epoch milliseconds in a string and formats it with a year-month-day pattern
     * in the device's default time zone.
     */
    public static String string2Time(String date){
        return string2Time(date,new SimpleDateFormat("yyyy-MM-dd"));
    }


    /**
     * Null or whitespace-only input gives "", and anything longer than 10 characters keeps its
     * first 10, so a 19-character "yyyy-MM-dd HH:mm:ss" value keeps just its date part.
     */
    public static String dataStringFormat(String strTime){
        if(StringUtils.isTrimEmpty(strTime)){
            return "";
        }else {
            if(strTime.length()>10){
                return strTime.substring(0,10);
            }else{
                return strTime;
            }
        }
    }

    /**
     * Parses and re-formats with the same pattern to normalise the text; parsing stops where the
     * pattern ends, so trailing text is dropped, default lenient parsing rolls out-of-range fields
     * over, and unparseable input throws.
     */
    public static String formatStringTime(String time,SimpleDateFormat dateFormat) throws Exception {
        Date date = dateFormat.parse(time);
        return dateFormat.format(date);
    }

    /**
     * Null or empty input gives ""; any other text must be a whole number of milliseconds.
     */
    public static String string2Time(String date,SimpleDateFormat dateFormat){
        if (!TextUtils.isEmpty(date)) {
            // Non-numeric text such as "12a" or "1.5" throws NumberFormatException here instead of
            // returning "".
            long lcc_time = Long.parseLong(date);
            return TimeUtils.millis2String(lcc_time,dateFormat);
        } else {
            return "";
        }
    }


    /**
     * True only for non-empty text containing at least one of the three marker substrings; null
     * gives false.
     */
    public static boolean isContains(String text) {
        return !TextUtils.isEmpty(text) &&
                (text.contains("hallsite") || text.contains("M00") ||
                        text.contains("M01"));
    }


    /**
     * Null or empty gives 0; any other text goes straight to Integer.parseInt, so "1.5", " 3" or a
     * value beyond the int range throws NumberFormatException.
     */
    public static int string2Int(String text) {
        if (!TextUtils.isEmpty(text)) {
            return Integer.parseInt(text);
        } else
            return 0;
    }


    /**
     * Null or empty gives 0.0; other text must be a valid double literal or Double.parseDouble
     * throws NumberFormatException.
     */
    public static double string2double(String text) {
        if (!TextUtils.isEmpty(text)) {
            return Double.parseDouble(text);
        } else
            return 0;
    }



    /**
     * Maps a three-digit settlement code to its Chinese channel label, with "" for any unlisted
     * code. A null code throws NullPointerException, because a switch on a String dereferences it.
     */
    public static String transSettlementModeByCode(String code) {
        switch (code) {
            // 建设银行
            case "001":
                return "建设银行";
            case "002":
                return "红旗连锁";
            //交通银行
            case "005":
                return "交通银行";
            // 安利代收
            case "014":
                return "安利代收";
            // 微信
            case "011":
                return "微信公众号";
            //工商银行
            case "006":
                return "工商银行";
            //招商银行
            case "008":
                return "招商银行";
            case "010":
                return "支付宝";
            case "000":
                return "柜台";
            //光大银行
            case "007":
                return "光大银行";
            case "009":
                return "一卡通";
            case "012":
                return "趣购";
            case "013":
                return "翼支付";
            case "020":
                return "建行聚合支付";
            case "028":
                return "微网厅";
            case "017":
                return "海力ATM";
        }
        return "";

    }

    /**
     * Rounds half-up to two decimals in the default locale, so 3.14159 gives "3.14" and 2.0 gives
     * "2.00"; a locale with a comma decimal separator yields "2,00".
     */
    public static String formatDouble(double value){
        return String.format("%.2f",value);
    }



    /**
     * 转换缴费渠道
     *
     * @param code 1 柜台，3 第三方
     */
    public static String transPayChannelByCode(String code) {
        // Null throws NullPointerException from the String switch, and any code other than "1" or
        // "3" gives "".
        switch (code) {
            case "1":
                return "柜台";
            case "3":
                return "第三方";
        }
        return "";
    }

    /**
     * Returns the Activity class to open for a menu code, or null. Several codes share one class:
     * four reach TransBusinessActivity and four reach ValueAddServiceActivity, and
     * transCodeByTypeId returns a per-code value that tells them apart. A null code throws
     * NullPointerException.
     */
    public static Class transCodeByClass(String code) {
        switch (code) {
            //我的业务
            case "my_business":
                return MyBusinessActivity.class;
            //我的发票
            case "invoice":
                return MyInvoiceActivity.class;
            //员工身份
            case "employee-identification":
                return EmployeeIdentifyActivity.class;
            //我的账单
            case "billQuery":
                return HistoricalBillActivity.class;
            // 历史
            case "his-billQuery":
                return HistoricalBillActivity.class;
            // 领卡
            case "card-list":
                return CardSettingActivity.class;
            // 暖气认证
            case "heating-certification":
                return HeatingCertificationActivity.class;
            //检修
            case "keep-in-repair":
                return TransBusinessActivity.class;
            //改造
            case "transform":
                return TransBusinessActivity.class;
            //缴纳燃气费
            case "payCost":
                return GasPaymentActivity.class;
            //缴费记录
            case "paycostrRecord":
                return PaymentRecordActivity.class;
                //缴费
            case "WECHAT002":
                return GasPaymentActivity.class;
                //自助抄表
            case "meterReading":
            // Both reading codes fall through to the same screen.
            case "self-service-meter-reading":
                return SelfReadActivity.class;
            //通风点火
            case "ventilation-ignition":
                return TransBusinessActivity.class;
            //安检预约
            case "security-check-appointment":
                return TransBusinessActivity.class;
            //在线留言
            case "online-message":
                return OnlineMessageActivity.class;
            // 服务网点
            case "service-network-station":
                return ServiceDotActivity.class;
            //抄表记录
            case "meterReadingRecords":
                return MeterRecordActivity.class;
            //安全保险
            case "gasInsurance":
                return ValueAddServiceActivity.class;
            //安装警报器
            case "gasAlarm":
                return ValueAddServiceActivity.class;
            //厨房电器
            case "kitchenElectricEquipment":
                return ValueAddServiceActivity.class;
            //安装手表和管道
            case "watchAndPipeline":
                return ValueAddServiceActivity.class;
            //用气过户
            case "changeTheName":
                return OpenAccountActivity.class;
            //停气信息
            case "stoppingAirInformation":
                return SysMsgActivity.class;
            //服务网点(用气服务)
            case "serviceNetworkStation":
                return CompanyListActivity.class;
            //水知识
            case "waterKnowledge":
                return GasKnowledgeActivity.class;
            //报装
            case "report-gas":
                return BzApplyActivity.class;
            case "water-apply":
                return PaperPackApplyActivity.class;
            //销户
            case "cancel-account-app":
                return WithdrawalActivity.class;
            //停水
            case "stop-water-app":
                return WaterUserActivity.class;

            // 抢修申请
            case "emergency-wate-app":
                return BurstActivity.class;
            // 疫情补助申请
            case "pandemic-price":
                return EspriceApplyActivity.class;
            // 过户
            case "trans-change":
                return TransferRenameActivity.class;
            // 故障申报
            case "repair-breakdown":
                return FaultRepairActivity.class;
            case "move-wateh-app":
                return ShiftActivity.class;

            // 业务须知
            case "businessInfo":
                return BusinessIntroductionActivity.class;
            case "business-introduction":
                return BusinessIntroductionActivity.class;
            //投诉建议
            case "MyComplaints":
                return MyMessageActivity.class;
            //有投诉
            case "haveComplaint":
                return OnlineMessageActivity.class;
            //有建议
            case "advice":
                return OnlineMessageActivity.class;
            case "wantReport":
                return MyReportActivity.class;
            //公告
            case "importantAnnouncements":
                return NoticeListActivity.class;
            //简介
            case "enterpriseIntroduction":
                return AboutWeActivity.class;
            case "passwordMeter":
                return AboutWeActivity.class;
            case "enterprise-introduction":
                return EnterpriseIntroductionActivity.class;
            case "business-consulting":
                return BusinessConsultingActivity.class;
            case "waterChange":
                return WaterQualityActivity.class;
            case "complaints-proposals":
                return OnlineMessageActivity.class;
            //设置页
            case "system":
                return SettingActivity.class;
            //我的留言
            case "MyAdvice":
                return MyMessageActivity.class;

            //抄表
            case "meter-record":
                return MeterRecordActivity.class;
            // These codes are listed but deliberately yield null, the same as an unknown code, so
            // callers must handle null.
            case "gasService":
                return null;
            case "gasPriceInformation":
                return null;
            case "brightRandService":
                return null;

        }

        return null;
    }


    /**
     * Returns an int category for a menu code, keyed by the same strings as transCodeByClass; the
     * numbers are read by callers, not here. Some codes here, such as "safetyKnowledge" and
     * "wantLeaveMessage", have no case in transCodeByClass, so that method returns null for them.
     */
    public static int transCodeByIsVerifyCard(String code) {
        switch (code) {
            //员工身份
            case "employee-identification":
                return 2;
            //我的账单
            case "billQuery":
                return 7;
            // 历史
            case "his-billQuery":
                return 7;
            // 领卡
            case "card-list":
                return 2;
            // 暖气认证
            case "heating-certification":
                return 3;
            //检修
            case "keep-in-repair":
                return 3;
            //改造
            case "transform":
                return 3;
            //缴纳燃气费
            case "payCost":
                return 6;
            //缴费记录
            case "paycostrRecord":
                return 3;
            //自助抄表
            case "meterReading":
                return 10;
            //通风点火
            case "ventilation-ignition":
                return 3;
            //安检预约
            case "security-check-appointment":
                return 3;
            case"wantLeaveMessage":
                return 2;
            case "gasService":
                return 3;
            case "serviceNetworkStation":
            case "safetyKnowledge":
            case "businessIntroduction":
            case "business-introduction":
            case "enterpriseIntroduction":
                return 4;
            // 服务网点
            case "service-network-station":
                return 4;
            //抄表记录
            case "meterReadingRecords":
                return 3;
            //过户
            case "changeTheName":
                return 2;
            case "many-man":
                return 3;
            case "trans-change":
                return 3;
            case "pending-invoice":
                return 3;
            case "JSYH":
                return 8;
            //自助抄表记录
            case "self-service-meter-reading":
                return 5;
            case "waterChange":
                return 3;


            //停水
            case "stop-water-app":
                return 3;
            //销户
            case "cancel-account-app":
                return 3;
            case "move-wateh-app":
                return 3;
            // The key with a leading space is a separate case from "move-wateh-app"; both give 3,
            // so input with or without that space gets the same result.
            case " move-wateh-app":
                return 3;
            case "haveComplaint":
                return 13;
            case "repair-breakdown":
                return 3;
            //紧急抢修
            case "emergency-wate-app":
                return 2;
            case "wantReport":
                return 2;
            case "MyAdvice":
                return 13;
            //报装
            case "report-gas":
                return 2;
            //设置页
            case "system":
                return 2;
            //疫情补助
            case "pandemic-price":
                return 11;
        }
        // Every unlisted code, including those transCodeByClass does route, falls back to 1.
        return 1;
    }


    /**
     * Returns the mode value that separates codes sharing one Activity in transCodeByClass, or -1
     * when a code needs none. Some results match transCodeByIsVerifyCard for the same code, for
     * example "MyAdvice" gives 13 in both and "meterReading" gives 10.
     */
    public static int transCodeByTypeId(String code) {
        switch (code) {
            //检修
            case "keep-in-repair":
                return TransBusinessActivity.MAINTAIN;
            //改造
            case "transform":
                return TransBusinessActivity.TRANS;
            //通风点火
            case "ventilation-ignition":
                return TransBusinessActivity.VENTILATION;
            //安检预约
            case "security-check-appointment":
                return TransBusinessActivity.SECURITY;
            //有建议
            case "complaints-proposals":
                return OnlineMessageActivity.COMPLAINT;
            //有咨询
            case "wantLeaveMessage":
                return OnlineMessageActivity.CONSULTATION;
            //安全保险
            case "gasInsurance":
                // The four value-added codes map to 0 through 3 in turn, all opening
                // ValueAddServiceActivity.
                return 0;
            //安装警报器
            case "gasAlarm":
                return 1;
            //厨房电器
            case "kitchenElectricEquipment":
                return 2;
            //安装手表和管道
            case "watchAndPipeline":
                return 3;
            //领卡
            case "card-list":
                return 1;
            case "MyAdvice":
                return 13;
            case "meterReading":
                return 10;
            //疫情补助
            case "pandemic-price":
                return 11;
            // 历史
            case "his-billQuery":
                return 7;
            case "move-wateh-app":
                return 3;
            //有建议
            case "advice":
                return 1;
            case "haveComplaint":
                return 13;
        }
        // -1 is the "no subtype" result for every code not listed above.
        return -1;
    }

    /**
     * Turns a product attribute key into its Chinese display label, with "未知属性" for any unlisted
     * key; matching is exact and case-sensitive, and null throws NullPointerException.
     */
    public static String transNameByParameter(String parameter) {
        switch (parameter) {
            //名称 通用
            case "productNubmer":
                return "产品编号";
            //型号  通用
            case "productVersion":
                return "产品型号";
            ///燃气类
            //外形尺寸
            case "size":
                return "外形尺寸";
            //面板材质
            case "panelMaterial":
                return "面板材质";
            //容积
            case "capacity":
                return "容积";
            //净重
            case "netWeight":
                return " 净重";
            //毛重
            case "crossWeight":
                return "毛重";
            //加热电功率
            case "electricPower":
                return "加热电功率";
            //点火方式
            case "ignitionType":
                return "点火方式";
            //能效等级
            case "powerLevel":
                return "能效等级";
            //开孔尺寸
            case "holeSize":
                return "开孔尺寸";
            //灶眼数
            case "stoveNumber":
                return "灶眼数";
            //热负荷
            case "thermalLoad":
                return "热负荷";
            //额定燃气压力
            case "gasPressure":
                return "额定天然气压力";
            //适用水压
            case "waterPressure":
                return "适用水压";
            //热水产率/流量
            case "productivity":
                return "热水产率";
            //燃气消耗量
            case "gasConsumption":
                return "燃气消耗量";
            //冷水配管
            case "waterPiping":
                return "冷水配管";
            //燃气配管
            case "gasPiping":
                return "燃气配管";
            //烟道设置
            case "flueSetting":
                return "烟道设置";
            //热效率
            case "thermalEfficiency":
                return "热效率";
            //温控方式
            case "setType":
                return "温控方式";
            ////////////电工消防类
            //面板
            case "facePlate":
                return "面板";
            //照明功率
            case "lightPower":
                return "照明功率";
            //消毒方式
            case "methods":
                return "消毒方式";
            //臭氧发生器功率
            case "generatorPower":
                return "臭氧发生器功率";
            //消毒液(次氯酸钠)
            case "xiaoduye":
                return "消毒液";
            //消毒时间
            case "disinfectionTime":
                return "消毒时间";
            /////轴流风机
            //最大风压
            case "maxwindPressure":
                return "最大风压(Pa)";
            //标称风压
            case "windPressure":
                return "标称风压(Pa)";
            //风量(m³/min)
            case "windCapacity":
                return "风量(m³/min)";
            //噪音dB(A)
            case "noise":
                return "噪音dB(A)";
            //出风管材质
            case "outwindSpecifications":
                return "出风管材质";
            //马达功率(W)
            case "motorPower":
                return "马达功率(W)";
            //开关类型
            case "switchType":
                return "开关类型";
            //全压效率
            case "totalpressureEfficiency":
                return "全压效率";
            /////油烟分级器
            //气味降低度
            case "ordorReduction":
                return "气味降低度";
            //油网
            case "oilNet":
                return "油网";
            //油烟分离度
            case "lampblacResolution":
                return "油烟分离度";
            //消毒星级
            case "hierarchy":
                return "消毒星级";
            //额定功率
            case "ratedPower":
                return "额定功率";
            // These keys differ in spelling from "productVersion" and "productNubmer" above, yet
            // map to the same labels, so either form of each key resolves.
            case "productVerdion":
                return "产品型号";
            case "productNumber":
                return "产品编号";
            case "gasType":
                return "燃气类型";
            case "gasInterface":
                return "燃气接口";
            // The key with a trailing space is distinct from "crossWeight"; only an exact match
            // with the space returns this label.
            case "crossWeight ":
                return "毛重 ";

        }

        return "未知属性";

    }


    /**
     * Masks a name by length: 1 char gives "*", 2 chars mask the first, 3 to 6 mask the first two,
     * and 7 or more keep the first and last three and star the middle, e.g. "ABCDEFG" gives
     * "ABC*EFG". Lengths count UTF-16 units, so a surrogate pair counts as two.
     */
    public static String userNameReplaceWithStar(String userName) {
        if (TextUtils.isEmpty(userName)) {
            return "";
        }

        if (1 == userName.length()) {
            return "*";
        } else if (2 == userName.length()) {
            // "AB" masks index 0 only and becomes "*B".
            return getStarString(userName, 0, 1);
        } else if (userName.length() >= 3 && userName.length() <= 6) {
            // "ABC" becomes "**C" and "ABCDEF" becomes "**CDEF"; the last characters stay visible.
            return getStarString(userName, 0, 2);
        } else
            return getStarString2(userName, 3, 3);
    }

    /**
     * @param startLen 星号起始位置
     * @param endLen   星号结束位置(不含)
     */
    private static String getStarString(String str, int startLen, int endLen) {
        // endLen must be below the length, so the final character can never be masked;
        // out-of-range indices return the input unchanged.
        if (startLen >= str.length() || startLen < 0 || endLen >= str.length() || endLen < 0) {
            return str;
        }

        // An empty or reversed range returns the input unchanged.
        if (startLen >= endLen) {
            return str;
        }

        StringBuilder replace = new StringBuilder();
        for (int i = startLen; i < endLen; ++i) {
            replace.append("*");
        }

        // Keeps characters before startLen and from endLen on, with one star per masked position.
        return str.substring(0, startLen) + replace + str.substring(endLen, str.length());
    }

    /**
     * @param startLen 开始展示真实信息几位
     * @param endLen   结尾展示真实信息几位
     */
    private static String getStarString2(String str, int startLen, int endLen) {
        // Each count alone must be shorter than the string, otherwise the input comes back
        // unchanged.
        if (startLen >= str.length() || startLen < 0 || endLen >= str.length() || endLen < 0) {
            return str;
        }

        // At least one character must be left to mask, so a 6-character string with 3 and 3 is
        // returned as is.
        if ((startLen + endLen) >= str.length()) {
            return str;
        }

        String replace = "";
        // One star per hidden character: length minus both kept counts, so 9 chars with 3 and 3
        // gives three stars.
        for (int i = 0; i < (str.length() - startLen - endLen); ++i) {
            replace += "*";
        }

        return str.substring(0, startLen) + replace + str.substring(str.length() - endLen, str.length());
    }


    /**
     * Characters below 128 are skipped, as are characters with no two-byte GBK form. Every other
     * character adds one initial letter, so the result can be shorter than the input.
     */
    public static String getSpells(String characters) {
        StringBuilder buffer = new StringBuilder();
        for (int i = 0; i < characters.length(); i++) {
            char ch = characters.charAt(i);
            // A char shifted right by 7 is zero only below 128, so ASCII characters fall into this
            // empty branch and add nothing.
            if ((ch >> 7) == 0) {
            } else if (getFirstLetter(ch) != null) {
                // getFirstLetter runs twice per character, once to test for null and once to read
                // the letter; each call encodes afresh, so both give the same result.
                buffer.append(String.valueOf(getFirstLetter(ch).charValue()));
            }
        }
        return buffer.toString();
    }

    /**
     * Returns null when the character encodes to a single positive GBK byte or the encoding is
     * unavailable; otherwise the first byte is passed on to convert.
     */
    public static Character getFirstLetter(char ch) {
        byte[] uniCode = null;
        try {
            uniCode = String.valueOf(ch).getBytes("GBK");
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
            return null;
        }
        // Java bytes are signed, so uniCode[0] < 128 always holds; the test therefore returns null
        // only for a positive first byte, while lead bytes 0x80 and above are negative and go to
        // convert.
        if (uniCode[0] < 128 && uniCode[0] > 0) {
            return null;
        } else {
            return convert(uniCode);
        }
    }

    /**
     * Reads at least two bytes and changes the array it is given in place. It returns the letter
     * whose range holds the combined value, or '-' when the value lies outside every range.
     */
    static char convert(byte[] bytes) {
        char result = '-';
        int secPosValue = 0;
        int i;
        for (i = 0; i < bytes.length; i++) {
            // Subtraction wraps within a byte: a byte with unsigned value 176 is stored as -80,
            // and -80 minus 160 is -240, which narrows back to 16, the same as 176 minus 160.
            bytes[i] -= GB_SP_DIFF;
        }
        // Worked example: adjusted bytes 16 and 1 give 16 * 100 + 1 = 1601.
        secPosValue = bytes[0] * 100 + bytes[1];
        // Loops over the 23 ranges; 1601 lies in [1601, 1637), the first range, so the result is
        // 'a'.
        for (i = 0; i < 23; i++) {
            if (secPosValue >= secPosValueList[i] && secPosValue < secPosValueList[i + 1]) {
                result = firstLetter[i];
                break;
            }
        }
        return result;
    }

    /**
     * Tests only the first char and is true for any char at or above 128, not just Chinese ones;
     * an empty string throws StringIndexOutOfBoundsException.
     */
    public static boolean isChinese(String character) {
        return (!((character.charAt(0) >> 7) == 0));
    }


    /**
     * Compresses the bitmap to JPEG in memory, then copies it to one fixed file in the external
     * storage root. Each call overwrites that same file, so a caller must finish with the result
     * before calling again.
     */
    public static File getFile(Bitmap bitmap) {
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        // Quality 50 on the 0-100 JPEG scale, trading image detail for a smaller file.
        bitmap.compress(Bitmap.CompressFormat.JPEG, 50, baos);
        File file = new File(Environment.getExternalStorageDirectory() + "/temp.jpg");
        FileOutputStream fos = null;
        try {
            file.createNewFile();
            // 写data会覆盖在写，所以上面产生文件的步骤是多余的
            fos = new FileOutputStream(file); // 将ByteArrayOutputStream中的数据写入到FileOutputStream对象中
            InputStream fis = new ByteArrayInputStream(baos.toByteArray());
            int ch = 0;
            byte[] data = new byte[100 * 1024]; // 每次仅输出100K
            while ((ch = fis.read(data)) != -1) {
                fos.write(data, 0, ch);
            }
            // On success the stream is closed here; the finally block closes it again, which has
            // no further effect on a FileOutputStream, and covers the paths where an exception
            // skipped this line.
            fos.close();
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            if (fos != null) {
                try {
                    fos.close();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
        // The File is returned even when writing failed, since errors are only printed, so it may
        // be missing, empty or hold an older image.
        return file;
    }


    /**
     * Joins each element's string form with commas, so [1, "a", null] gives "1,a,null"; an empty
     * list gives "" and a null list throws NullPointerException.
     */
    public static String transObjListByStr(List<Object> objects) {
        StringBuilder sb = new StringBuilder();
        for (Object groupsBean : objects) {
            sb.append(groupsBean);
            sb.append(",");
        }
        // Drops the comma left after the last element; the length check stops an empty list from
        // failing here.
        if (sb.length() > 0) {
            sb.deleteCharAt(sb.length() - 1);
        }

        return sb.toString();
    }

    /**
     * Same comma join for strings: ["x", "y"] gives "x,y", and a null element appears as "null".
     */
    public static String transStrListByStr(List<String> objects) {
        StringBuilder sb = new StringBuilder();
        for (String groupsBean : objects) {
            sb.append(groupsBean);
            sb.append(",");
        }
        if (sb.length() > 0) {
            sb.deleteCharAt(sb.length() - 1);
        }

        return sb.toString();
    }

    /**
     * Renders the full stack trace, cause chain included, as text wrapped in CRLF line breaks,
     * ready to append to a log.
     */
    public static String getErrorInfoFromException(Exception e) {
        try {
            StringWriter sw = new StringWriter();
            PrintWriter pw = new PrintWriter(sw);
            e.printStackTrace(pw);
            // Closing a StringWriter has no effect, so the buffered text stays readable in the
            // return below.
            sw.close();
            pw.close();
            return "\r\n" + sw.toString() + "\r\n";
        } catch (Exception e2) {
            // A fixed marker string is returned instead of failing when rendering throws.
            return "ErrorInfoFromException";
        }
    }

    /**
     * 将Base64字符串解析成本地bitmap
     */
    public static Bitmap stringToBitmap(String string) {
        // 将字符串转换成Bitmap类型
        Bitmap bitmap = null;
        try {
            byte[] bitmapArray;
            // Invalid Base64 throws IllegalArgumentException, which is caught, and decodeByteArray
            // returns null for bytes it cannot decode as an image; either way the method returns
            // null, so callers must check.
            bitmapArray = Base64.decode(string, Base64.DEFAULT);
            bitmap = BitmapFactory.decodeByteArray(bitmapArray, 0,
                    bitmapArray.length);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return bitmap;
    }


}
