/*
 * Static helpers that let screens show XPopup dialogs, loading popups, image viewers and date or
 * option pickers, start phone calls, hand routing to map apps, use the clipboard, and shape
 * EditText and ListView behaviour. Each helper builds its popup, picker or intent from the
 * caller's Context and shows or starts it in one call. Two static fields are the only state kept
 * between calls. One is the loading popup, which showLoadingDialog creates and dismissLoading
 * releases. The other is a clipboard service reused by the copy and paste helpers. The phone
 * helpers read cached numbers from PreferencesUtil and hand off to RetorfitUtils when one is
 * missing.
 */
package com.calderio.qjcode.utils;

import android.Manifest;
import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;
import android.support.v4.content.ContextCompat;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.bigkoo.pickerview.view.TimePickerView;
import com.blankj.utilcode.util.KeyboardUtils;
import com.blankj.utilcode.util.ObjectUtils;
import com.blankj.utilcode.util.StringUtils;
import com.calderio.qjcode.R;
import com.calderio.qjcode.base.BaseActivity;
import com.calderio.qjcode.config.GlobalConfig;
import com.calderio.qjcode.http.RetorfitUtils;
import com.calderio.qjcode.image.glide.XPopImageLoader;
import com.calderio.qjcode.interfaces.OnInputListener;
import com.calderio.qjcode.interfaces.OnSimpleConfirmListener;
import com.calderio.qjcode.interfaces.PermissionListener;
import com.calderio.qjcode.interfaces.TextChangedListener;
import com.calderio.qjcode.ui.mine.AccountAuthActivity;
import com.calderio.qjcode.ui.model.CardModel;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.impl.LoadingPopupView;
import com.lxj.xpopup.interfaces.OnCancelListener;
import com.lxj.xpopup.interfaces.OnConfirmListener;
import com.lxj.xpopup.interfaces.OnSrcViewUpdateListener;

import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

public class UIUtils {

    /**
     * Clipboard service fetched on first use by copyFromEditText or pasteToResult, from whichever
     * Activity calls first, then shared by both.
     */
    static ClipboardManager mClipboard;

    /**
     * Holds the popup currently owned by showLoadingDialog; dismissLoading clears it so the next
     * show builds a fresh one with its own message.
     */
    private static LoadingPopupView loadingPopupView;

    /**
     * Returns true only when the model is non-null and has a non-empty consNo. Otherwise it
     * returns false at once; if GlobalConfig.TOKEN is non-empty it also opens a confirm dialog
     * whose confirm starts AccountAuthActivity. The dialog runs independently of the return value,
     * so callers treat false as a signal to stop.
     */
    public static boolean hasCard(Context context, CardModel cardModel) {
        if (cardModel != null && !TextUtils.isEmpty(cardModel.getConsNo())) {
            return true;
        }
        // Without a token no dialog appears and the caller only gets false.
        if (!TextUtils.isEmpty(GlobalConfig.TOKEN)) {
            showSimpleDialog(context, "温馨提示", "还未绑定卡号是否前往?", new OnSimpleConfirmListener() {
                @Override
                public void onSimpleConfirm() {
                    context.startActivity(new Intent(context, AccountAuthActivity.class));
                }
            });
        }
        return false;
    }

    /**
     * 保留两位小数
     *
     * @param needFormat
     */

    public static String DoubleFormat(double needFormat) {
        // Pattern "0.00" always gives exactly two fraction digits: 3.14159 gives "3.14" and 5
        // gives "5.00"; a DecimalFormat built from a pattern uses the default locale's symbols, so
        // the separator may be a comma.
        return new DecimalFormat("0.00").format(needFormat);
    }

    /**
     * Asks for both permissions through the activity's requestRuntimePermission. On grant,
     * ACTION_CALL places the call at once without a dialer screen; on denial the app's system
     * settings page opens so the user can grant them there.
     */
    public static void callPhone(BaseActivity activity, String phone) {
        activity.requestRuntimePermission(new String[]{Manifest.permission.CALL_PHONE, Manifest.permission.READ_PHONE_STATE}, new PermissionListener() {
            @Override
            public void onGranted() {
                // phone follows "tel:" exactly as given, so any separators stay in the number,
                // unlike call, which strips dashes.
                Intent intent = new Intent(Intent.ACTION_CALL, Uri.parse("tel:" + phone));
                activity.startActivity(intent);
            }

            @Override
            public void onDenied(List<String> deniedPermission) {
                startAppSettings(activity);
            }
        });

    }

    /**
     * Picks the rescue number ("er_phone_str") when isrescue is true, otherwise the service number
     * ("phone_str"), both read from PreferencesUtil. If the chosen one is blank, it asks
     * RetorfitUtils to fetch it, passing isreceive and the rescue flag, and shows nothing here.
     * Once a number is stored, a confirm dialog shows it.
     */
    public static void call(Context context, boolean isreceive, boolean isrescue) {
        if (StringUtils.isTrimEmpty(PreferencesUtil.getString("phone_str")) && !isrescue) {
            RetorfitUtils.getCustomerServicePhone(context, isreceive, false);
        } else if (StringUtils.isTrimEmpty(PreferencesUtil.getString("er_phone_str")) && isrescue) {
            RetorfitUtils.getCompanyConnection(context, isreceive, true);
        } else if (isrescue) {
            showSimpleDialog(context, "是否拨打抢险电话", PreferencesUtil.getString("er_phone_str"), () -> {
                // ACTION_DIAL only fills in the dialer, so unlike callPhone no permission is
                // requested. Dashes are removed first, e.g. "12-34" becomes "1234", and the number
                // is read again from preferences at the moment of confirm.
                Intent intent = new Intent(Intent.ACTION_DIAL).setData(Uri.parse("tel:" + PreferencesUtil.getString("er_phone_str").replaceAll("-", "")));
                context.startActivity(intent);
            });
        } else {
            showSimpleDialog(context, "是否拨打电话", PreferencesUtil.getString("phone_str"), () -> {
                Intent intent = new Intent(Intent.ACTION_DIAL).setData(Uri.parse("tel:" + PreferencesUtil.getString("phone_str").replaceAll("-", "")));
                context.startActivity(intent);
            });
        }
    }


    /**
     * Confirm dialog with the library's default buttons; onConfirmListener may be null, in which
     * case confirming only closes the dialog.
     */
    public static void showSimpleDialog(Context context, String title, String content, OnSimpleConfirmListener onConfirmListener) {
        new XPopup.Builder(context)
                .asConfirm(title,
                        content,
                        new OnConfirmListener() {
                            @Override
                            public void onConfirm() {
                                if (onConfirmListener != null) {
                                    onConfirmListener.onSimpleConfirm();
                                }

                            }
                        }
                ).show();
    }

    /**
     * The typed text reaches onInputListener.onConfirm; with a null listener the text is dropped.
     */
    public static void showInputDialog(Context context, String title, String content, String inputHint, OnInputListener onInputListener) {
        new XPopup.Builder(context).
                asInputConfirm(title, content, inputHint, (text) -> {
                    if (onInputListener != null) {
                        onInputListener.onConfirm(text);
                    }

                })
                .show();
    }

    /**
     * One loading popup per screen, built by its first call with that call's msg; later calls
     * from the same screen before dismissLoading only show that popup again.
     */
    public static void showLoadingDialog(Context context, String msg) {
        // The context is compared by identity, so a call from another screen builds a new popup
        // with its own msg, while a popup already built for the same screen keeps its first
        // message.
        if (loadingPopupView == null || loadingPopupView.getContext() != context) {
            loadingPopupView = new XPopup.Builder(context).
                    asLoading(msg);
        }
        loadingPopupView.show();
    }

    /**
     * Does nothing when no popup is held; clearing the field makes the next showLoadingDialog
     * build a new popup with the new message.
     */
    public static void dismissLoading() {
        if (loadingPopupView != null) {
            loadingPopupView.dismiss();
            loadingPopupView = null;
        }
    }


    /**
     * Returns the intent's "title" string extra when the intent is non-empty and the extra is
     * neither null nor empty, otherwise defaultTitle.
     */
    public static String getTitle(Intent intent, String defaultTitle) {
        if (ObjectUtils.isNotEmpty(intent) && !TextUtils.isEmpty(intent.getStringExtra("title"))) {
            return intent.getStringExtra("title");
        }
        return defaultTitle;
    }


    /**
     * Builds 30 "yyyy-MM-dd" strings starting today. Days still inside the current month are set
     * directly. Past the month's last day, the year and month are reset to today's and the
     * out-of-range day makes the lenient Calendar roll forward. Example on the 29th of a 30-day
     * month: i=0 and i=1 give the 29th and 30th. i=2 sets day 31, which becomes the 1st of next
     * month, and i=3 resets the month and sets 32, giving the 2nd.
     */
    public static List getPeroidTime() {
        List list = new ArrayList<>();
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd");
        Calendar c = Calendar.getInstance();
        int currentYear = c.get(Calendar.YEAR);
        int currentMonth = c.get(Calendar.MONTH) + 1;
        int currentDay = c.get(Calendar.DATE);
        int actualMaxDaysForCurrentMonth = c.getActualMaximum(Calendar.DAY_OF_MONTH);
        for (int i = 0; i < 30; i++) {
            String dateStr = "";
            if (((actualMaxDaysForCurrentMonth - (currentDay + i)) >= 0)) {
                // 这个月
                c.set(Calendar.DATE, (currentDay + i));
                dateStr = simpleDateFormat.format(c.getTime());
            } else {
                // The reset is needed because the previous rollover already moved c into the next
                // month; without it the day offset would be applied to that month and skip ahead.
                c.set(Calendar.YEAR, currentYear);
                c.set(Calendar.MONTH, (currentMonth - 1));
                c.set(Calendar.DATE, (currentDay + i));
                dateStr = simpleDateFormat.format(c.getTime());
            }
            list.add(dateStr);
        }
        return list;
    }


    /**
     * Opens this app's system details page, addressed by "package:" plus the activity's package
     * name.
     */
    private static void startAppSettings(BaseActivity activity) {
        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
        intent.setData(Uri.parse("package:" + activity.getPackageName()));
        activity.startActivity(intent);
    }


    /**
     * Hands routing to the AMap app through an amapuri deep link, from GlobalConfig.latitude and
     * longitude to the given shop coordinates, with fixed start and end labels; the values are
     * concatenated as they are. If no installed app handles the link, ActivityNotFoundException is
     * caught and NavUtil.gotoMarket is called with that app's package.
     */
    public static void amapNavigation(Activity activity, String shopLatitude, String shopLongitude) {
        Intent amapIntent = new Intent();
        amapIntent.setAction("android.intent.action.VIEW");
        amapIntent.addCategory("android.intent.category.DEFAULT");
        Uri amapUri = Uri.parse("amapuri://route/plan/?sid=BGVIS1&"
                // 起点纬度
                + "slat=" + GlobalConfig.latitude + "&"
                // 起点经度
                + "slon=" + GlobalConfig.longitude + "&"
                // 起点名称 sname
                + "sname=" + "我的位置" + "&"
                // 终点id
                + "did=BGVIS2&"
                // 终点纬度 dlat   终点经度 dlon
                + "dlat=" + shopLatitude + "&"
                + "dlon=" + shopLongitude + "&"

                // 终点名称   dname
                + "dname=" + "网点" + "&"
                + "dev=" + 0 + "&"
                + "t=0");
        amapIntent.setData(amapUri);
        try {
            activity.startActivity(amapIntent);
            Log.i("GasStation", "高德地图客户端已经安装");
        } catch (ActivityNotFoundException e) {
            NavUtil.gotoMarket("com.autonavi.minimap", activity);
        }
    }

    public static void baiduNavigation(Activity activity, String shopLatitude, String shopLongitude) {
        Intent intent = new Intent();
        // Both points go through CoordinateUtils.gcj02ToBd09 with longitude first, and the URI
        // below writes index 1 then index 0 of each result. parseDouble throws on a null or
        // non-numeric string before any intent starts.
        double[] startLtLg = CoordinateUtils.gcj02ToBd09(GlobalConfig.longitude, GlobalConfig.latitude);
        double[] endLtLg = CoordinateUtils.gcj02ToBd09(Double.parseDouble(shopLongitude), Double.parseDouble(shopLatitude));
        intent.setData(Uri.parse("baidumap://map/direction?region=" + "我的位置" + "&origin=" + startLtLg[1] + "," + startLtLg[0] + "&destination=" + endLtLg[1] + "," + endLtLg[0] + "&mode=driving"));
        try {
            activity.startActivity(intent);
            Log.e("GasStation", "百度地图客户端已经安装");
        } catch (ActivityNotFoundException e) {
            // Same fallback as amapNavigation, using the Baidu Map package.
            NavUtil.gotoMarket("com.baidu.BaiduMap", activity);
        }
    }


    /**
     * Puts copyStr on the clipboard as a plain-text clip, replacing what was there, then shows a
     * short toast; the clip label is a fixed string, not the content.
     */
    public static void copyFromEditText(Activity context, String copyStr) {
        if (mClipboard == null) {
            mClipboard = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        }
        ClipData clipData = ClipData.newPlainText("网站链接", copyStr);
        mClipboard.setPrimaryClip(clipData);
        ToastBuilder.showShort("复制成功");
    }

    /**
     * Hides the soft keyboard first when given an Activity, so it does not cover the picker; the
     * type array enables only the first three columns, year, month and day, and the chosen date
     * reaches onTimeSelectListener.
     */
    public static void showTimePicker(Context context, OnTimeSelectListener onTimeSelectListener) {
        if (context instanceof Activity) {
            KeyboardUtils.hideSoftInput((Activity) context);
        }
        TimePickerView build = new TimePickerBuilder(context, onTimeSelectListener)
                .setType(new boolean[]{true, true, true, false, false, false})
                .setCancelColor(ContextCompat.getColor(context, R.color.text_theme_orange))
                .setSubmitColor(ContextCompat.getColor(context, R.color.text_theme_orange))
                .setTextColorCenter(ContextCompat.getColor(context, R.color.text_theme_orange))
                .build();
        build.show();
    }

    /**
     * Same as showTimePicker, but only the first two columns, year and month, are shown.
     */
    public static void showMonthTimePicker(Context context, OnTimeSelectListener onTimeSelectListener) {
        if (context instanceof Activity) {
            KeyboardUtils.hideSoftInput((Activity) context);
        }
        TimePickerView build = new TimePickerBuilder(context, onTimeSelectListener)
                .setType(new boolean[]{true, true, false, false, false, false})
                .setCancelColor(ContextCompat.getColor(context, R.color.text_theme_orange))
                .setSubmitColor(ContextCompat.getColor(context, R.color.text_theme_orange))
                .setTextColorCenter(ContextCompat.getColor(context, R.color.text_theme_orange))
                .build();
        build.show();
    }

    /**
     * Single-column picker over options1Items; the listener receives the selected index, so
     * callers look up the string in their own list.
     */
    public static void showOptions1Picker(Context context, List<String> options1Items, OnOptionsSelectListener onOptionsSelectListener) {
        if (context instanceof Activity) {
            KeyboardUtils.hideSoftInput((Activity) context);
        }
        OptionsPickerView<String> pvOptions = new OptionsPickerBuilder(context, onOptionsSelectListener)
                .setCancelColor(ContextCompat.getColor(context, R.color.text_theme_orange))
                .setSubmitColor(ContextCompat.getColor(context, R.color.text_theme_orange))
                .setTextColorCenter(ContextCompat.getColor(context, R.color.text_theme_orange))
                .build();
        pvOptions.setPicker(options1Items);
        pvOptions.show();
    }

    /**
     * 功能：通过计算某个ListView下所有行的高度，
     * 然后给ListView的LayoutParams设置相应的参数
     */
    public static void setListViewHeight(ListView listView, BaseAdapter adapter) {
        // Builds every row with getView and no recycled view, sums their measured heights, then
        // adds one divider per row. measure(0, 0) passes an UNSPECIFIED spec, so rows report their
        // natural size. Example: 3 rows of 100px with a 2px divider give 300 + 6 = 306px. The
        // ListView must already have layout params, since they are changed in place.
        int totalHeight = 0;
        for (int i = 0; i < adapter.getCount(); i++) { // adapter.getCount()返回数据项的数目
            View listItem = adapter.getView(i, null, listView);
            listItem.measure(0, 0); // 计算子项View 的宽高
            totalHeight += listItem.getMeasuredHeight(); // 统计所有子项的总高度
        }
        ViewGroup.LayoutParams params = listView.getLayoutParams();
        params.height = totalHeight + (listView.getDividerHeight() * (adapter.getCount()));
        // listView.getDividerHeight()--获取子项间分隔符的高度
        // params.height最后得到整个ListView完整显示需要的高度
        listView.setLayoutParams(params);
    }


    /**
     * Same decimal limit with no after-change callback.
     */
    public static void setPoint(EditText editText, int point) {
        setPoint(editText, point, null);
    }

    /**
     * 设置小数点位数
     *
     * @param editText 输入框
     * @param point    小数点位数
     */
    public static void setPoint(EditText editText, int point, TextChangedListener textChangedListener) {
        // The watcher edits the text inside onTextChanged, and each setText fires this watcher
        // again with the new text, so the checks run once more on the corrected value.
        // textChangedListener is called from afterTextChanged on every change, these corrections
        // included.
        editText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (s.toString().contains(".")) {
                    // Digits after the first dot beyond point are cut. Example with point 2:
                    // "1.234" has 5-1-1 = 3 digits after the dot, more than 2. It is cut to
                    // subSequence(0, 1+2+1) = "1.23" and the caret moves to the end.
                    if (s.length() - 1 - s.toString().indexOf(".") > point) {
                        s = s.toString().subSequence(0,
                                s.toString().indexOf(".") + point + 1);
                        editText.setText(s);
                        editText.setSelection(s.length());
                    }
                }

                // A second dot anywhere after the first removes the last character, so typing a
                // dot at the end of "1.2" gives "1.2" again.
                if (editText.getText().toString().indexOf(".") >= 0) {
                    if (editText.getText().toString().indexOf(".", editText.getText().toString().indexOf(".") + 1) > 0) {
                        editText.setText(editText.getText().toString().substring(0, editText.getText().toString().length() - 1));
                        editText.setSelection(editText.getText().toString().length());
                    }
                }
                // A lone dot, after trimming, becomes "0." with the caret placed after it at index
                // 2.
                if (s.toString().trim().substring(0).equals(".")) {
                    s = "0" + s;
                    editText.setText(s);
                    editText.setSelection(2);
                }
                // A leading zero may only be followed by a dot: "05" is cut to "0" and the handler
                // returns, while "0.5" is kept.
                if (s.toString().startsWith("0")
                        && s.toString().trim().length() > 1) {
                    if (!s.toString().substring(1, 2).equals(".")) {
                        editText.setText(s.subSequence(0, 1));
                        editText.setSelection(1);
                        return;
                    }
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

                if (textChangedListener != null) {
                    textChangedListener.textChanged(s);
                }

            }
        });

    }


    /**
     * Replaces the EditText's text with all clipboard items joined, each coerced to text. With no
     * primary clip it shows a warning toast and still sets an empty string, which clears the
     * field. Unlike the other helpers it is an instance method, so it needs a UIUtils object.
     */
    public void pasteToResult(Activity context, EditText editText) {
        if (mClipboard == null) {
            mClipboard = (ClipboardManager)
                    context.getSystemService(Context.CLIPBOARD_SERVICE);
        }

        String result = "";
        if (!mClipboard.hasPrimaryClip()) {
            ToastBuilder.showShortWarning("空内容");
        } else {
            ClipData clipData = mClipboard.getPrimaryClip();
            int count = clipData.getItemCount();
            for (int i = 0; i < count; ++i) {
                ClipData.Item item = clipData.getItemAt(i);
                CharSequence text = item.coerceToText(context);
                Log.i("clipdebug", item + ":  " + i + ":" + text);
                result = result + text;
            }
        }
        editText.setText(result);
    }

    /**
     * Viewer for one image, opened from imageView; imageUrl is handed to XPopImageLoader as it is.
     */
    public static void showSingleImage(Context context, ImageView imageView, Object imageUrl) {
        new XPopup.Builder(context)
                .asImageViewer(imageView, imageUrl, true, -1, -1, 0,false, new XPopImageLoader())
                .show();
    }

    /**
     * Viewer for a list of images starting at positionIndex; onSrcViewUpdateListener is handed to
     * XPopup unchanged.
     */
    public static void showMultipleImage(Context context, ImageView imageView, int positionIndex, List<Object> objects, OnSrcViewUpdateListener onSrcViewUpdateListener) {
        new XPopup.Builder(context)
                .asImageViewer(imageView, positionIndex, objects, true, -1, -1, 0,false, onSrcViewUpdateListener, new XPopImageLoader())
                .show();
    }

    /**
     * Shorthand with the default cancel and confirm labels, no cancel listener and false for the
     * last flag.
     */
    public static void showXPopupDef(Context context, String title, String content, OnConfirmListener onConfirmListener) {
        showXPopupDef(context, title, content, "取消", "确认", onConfirmListener, null, false);
    }

    public static void showXPopupDef(Context context, String title, String content, String cancelbtn, String confirmbnt, OnConfirmListener onConfirmListener, OnCancelListener onCancelListener, boolean isdark) {
        new XPopup.Builder(context)
                .asConfirm(title,
                        content,
                        cancelbtn,
                        confirmbnt,
                        onConfirmListener, onCancelListener, isdark
                ).show();
    }

    /**
     * As the four-argument form, but it also forwards onCancelListener.
     */
    public static void showXPopupDef(Context context, String title, String content, OnConfirmListener onConfirmListener, OnCancelListener onCancelListener) {
        showXPopupDef(context, title, content, "取消", "确认", onConfirmListener, onCancelListener, false);
    }


    /**
     * Passes true for the trailing flag where showXPopupDef passes false. Its confirm action does
     * nothing, so confirming only closes the dialog.
     */
    public static void showXPopupNoCancel(Context context, String title, String content) {
        new XPopup.Builder(context)
                .asConfirm(title,
                        content,
                        "取消",
                        "确定",
                        () -> {

                        }, null, true
                ).show();
    }

    /**
     * Same dialog, but confirm runs the given listener.
     */
    public static void showXPopupNoCancel(Context context, String title, String content, OnConfirmListener onConfirmListener) {
        new XPopup.Builder(context)
                .asConfirm(title,
                        content,
                        "取消",
                        "确定",
                        onConfirmListener, null, true
                ).show();
    }

    /**
     * Like showXPopupNoCancel with a listener, but dismissOnTouchOutside(false) keeps the dialog
     * open on outside taps, and a null onConfirmListener is allowed.
     */
    public static void showSimpleNoCanleDialog(Context context, String title, String content, OnSimpleConfirmListener onConfirmListener) {
        new XPopup.Builder(context)
                .dismissOnTouchOutside(false)
                .asConfirm(title,
                        content,
                        "取消",
                        "确定",
                        () -> {
                            if (onConfirmListener != null) {
                                onConfirmListener.onSimpleConfirm();
                            }
                        }, null, true
                ).show();
    }


}
