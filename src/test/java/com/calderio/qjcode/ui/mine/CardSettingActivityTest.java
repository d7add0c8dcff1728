/*
 * Exercises the card list and the account-binding screens through Robolectric against the test
 * server's rows. The tests read those rows to check what was saved and edit them to set up cases.
 * Each test logs in, points the app at the server's public key and clears toasts. cards() and
 * auth() open the list and the verification screen, page() finds one verification page, and each
 * confirm screen is built from the intent its page starts. After a card is chosen or bound, the
 * tests check for the same consumer number in GlobalConfig.GAS_CARD, in PreferencesUtil and in the
 * user's defaultConsNo row. tap, settle and waitFor run the main looper between short sleeps, so
 * that replies which are posted to it get handled.
 */
package com.calderio.qjcode.ui.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.calderio.qjcode.R;
import com.calderio.qjcode.ServerTest;
import com.calderio.qjcode.StartApp;
import com.calderio.qjcode.adapter.CardSetRvAdapter;
import com.calderio.qjcode.config.GlobalConfig;
import com.calderio.qjcode.utils.PreferencesUtil;
import com.google.gson.JsonObject;

import java.util.List;
import java.util.function.BooleanSupplier;
import java.util.stream.Collectors;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** The user's water cards and binding a consumer number by name, phone or bill, against the server's stand-in. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class CardSettingActivityTest extends ServerTest {

    @Before
    public void setUp() throws Exception {
        StartApp.login("13800001111", "123456");
        // The app reads the server public key from this static field, so it is set to the key of
        // the server these tests run against.
        GlobalConfig.SERVER_PUBLIC_KEY = server.publicKey();
        // Clears toasts left by earlier tests so that getTextOfLatestToast starts out null, which
        // one test asserts.
        ShadowToast.reset();
    }

    @Test
    public void aCardChosenOnTheBillScreenBecomesTheGlobalCardAndAnIcCardIsRefused() throws Exception {
        HistoricalBillActivity bills = Robolectric.buildActivity(HistoricalBillActivity.class).setup().get();
        // The bill screen starts on the logged-in user's default card.
        assertEquals("1000234501", bills.tvCommonCardNum.getText().toString());
        tap(bills.tvCommonCardSwitch);
        Intent pick = shadowOf(bills).getNextStartedActivity();
        CardSettingActivity cards = cards(pick);
        assertTrue(StartApp.texts(cards).containsAll(List.of("1000234501", "默认卡号", "1000234503", "设为默认", "编辑", "删除")));
        // Row 1's operation checkbox makes that card the default, and the list then finishes.
        tap(cards.rvCardSetting.getChildAt(1).findViewById(R.id.cbox_cardset_operation));
        waitFor(cards::isFinishing);
        assertEquals("1000234503", GlobalConfig.GAS_CARD.getConsNo());
        assertEquals("1000234503", PreferencesUtil.getCard().getConsNo());
        assertEquals("1000234503", user().get("defaultConsNo").getAsString());

        // Back on the bills with that card: an IC card's account is turned away
        shadowOf(bills).receiveResult(pick, Activity.RESULT_OK, shadowOf(cards).getResultIntent());
        // Passing the list's result back to the bill screen switches it to the chosen card. The
        // account on that card is then refused.
        assertEquals("1000234503", bills.tvCommonCardNum.getText().toString());
        waitFor(() -> StartApp.texts(bills).contains("该功能不支持该账户使用"));
    }

    @Test
    public void deletingTheDefaultCardUnbindsItAndClearsTheGlobalCard() throws Exception {
        CardSettingActivity cards = cards(null);
        // Row 0 is the default card. Deleting it asks for confirmation in a dialog.
        tap(cards.rvCardSetting.getChildAt(0).findViewById(R.id.img_cardset_del));
        click(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "确定");
        waitFor(() -> cards.rvCardSetting.getChildCount() == 1);
        assertTrue(StartApp.texts(cards).containsAll(List.of("1000234503", "设为默认")));
        // With the default card gone, the global card, the saved card and the server's default all
        // read an empty consumer number, not the remaining card.
        assertEquals("", GlobalConfig.GAS_CARD.getConsNo());
        assertEquals("", PreferencesUtil.getCard().getConsNo());
        assertEquals("", user().get("defaultConsNo").getAsString());
        // Only one of the logged-in user's binding rows remains on the server.
        assertEquals(1, server.rows("userCards").stream().filter(r -> r.get("mobile").getAsString().equals("13800001111")).count());
    }

    @Test
    public void theDefaultCardIsNotSentAgainAndACardUnboundMeanwhileIsRefused() throws Exception {
        CardSettingActivity cards = cards(null);
        // Tapping the card that is already the default does nothing: the list stays open and no
        // toast is shown.
        tap(cards.rvCardSetting.getChildAt(0).findViewById(R.id.cbox_cardset_operation));
        settle();
        assertFalse(cards.isFinishing());
        assertNull(ShadowToast.getTextOfLatestToast());

        // Unbound on another device while the list is shown
        server.rows("userCards").stream().filter(r -> r.get("consNo").getAsString().equals("1000234503")).findFirst().get()
                .addProperty("mobile", "13800002222");
        // The server row now belongs to another mobile, so choosing that card is refused with
        // 未绑定该户号 and the global card keeps its old value.
        tap(cards.rvCardSetting.getChildAt(1).findViewById(R.id.cbox_cardset_operation));
        waitFor(() -> "未绑定该户号".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(cards.isFinishing());
        assertEquals("1000234501", GlobalConfig.GAS_CARD.getConsNo());
    }

    @Test
    public void aCardsPhoneNumberIsChangedWithAnSmsCode() throws Exception {
        CardSettingActivity cards = cards(null);
        tap(cards.rvCardSetting.getChildAt(1).findViewById(R.id.img_cardset_modify));
        // The modify screen is built from the intent the list started, so it gets that card's
        // extras.
        CardModifyActivity modify = Robolectric.buildActivity(CardModifyActivity.class, shadowOf(cards).getNextStartedActivity()).setup().get();
        modify.etCardModifyAccount.setText("13800001111");
        tap(modify.tvCardModifyGetCode);
        waitFor(() -> "验证码已发送".equals(ShadowToast.getTextOfLatestToast()));
        // The code is read from the server's smsCodes rows, which the send request filled.
        modify.etCardModifyCode.setText(server.rows("smsCodes").get(0).get("code").getAsString());
        tap(modify.btnModify);
        waitFor(modify::isFinishing);
        assertEquals("修改成功", ShadowToast.getTextOfLatestToast());
        assertEquals("13800001111", customer("1000234503").get("mobile").getAsString());
    }

    @Test
    public void aPhoneNumberIsCheckedBeforeItsCodeIsSentAndAWrongCodeIsRefused() throws Exception {
        CardSettingActivity cards = cards(null);
        tap(cards.rvCardSetting.getChildAt(1).findViewById(R.id.img_cardset_modify));
        CardModifyActivity modify = Robolectric.buildActivity(CardModifyActivity.class, shadowOf(cards).getNextStartedActivity()).setup().get();
        // A seven-digit number fails the local check: no code is sent, no smsCodes row is made,
        // and the send button stays enabled.
        modify.etCardModifyAccount.setText("1380000");
        tap(modify.tvCardModifyGetCode);
        settle();
        assertEquals("请输入正确的手机号码", ShadowToast.getTextOfLatestToast());
        assertTrue(modify.tvCardModifyGetCode.isEnabled());
        assertTrue(server.rows("smsCodes").isEmpty());

        modify.etCardModifyAccount.setText("13800001111");
        // An empty code is refused before any request is made.
        tap(modify.btnModify);
        settle();
        assertEquals("验证码不能为空", ShadowToast.getTextOfLatestToast());
        // The button takes one tap in two seconds
        Thread.sleep(2100);
        modify.etCardModifyCode.setText("000000");
        tap(modify.btnModify);
        waitFor(() -> "验证码错误".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(modify.isFinishing());
        // After the wrong code is refused, the customer row still holds its earlier mobile.
        assertEquals("13800005555", customer("1000234503").get("mobile").getAsString());
    }

    @Test
    public void aConsumerNumberIsBoundWhenThePhoneGivenMatchesTheAccount() throws Exception {
        CardSettingActivity cards = cards(null);
        AccountAuthActivity auth = auth(cards);
        PhoneAuthFragment phone = page(auth, PhoneAuthFragment.class);
        phone.etAuthCode.setText("1000234502");
        phone.etAuthPhoneNum.setText("13800002222");
        tap(phone.getView().findViewById(R.id.btn_common_submit));
        // The phone page starts the confirm screen with the account name already masked.
        Intent next = waitForStart();
        assertEquals("李**", next.getStringExtra("username"));

        PhoneAuthActivity confirm = Robolectric.buildActivity(PhoneAuthActivity.class, next).setup().get();
        assertTrue(StartApp.texts(confirm).containsAll(List.of("1000234502", "李**", "13800002222")));
        // Lets replies still in flight arrive before the confirm button is tapped.
        settle();
        tap(confirm.findViewById(R.id.btn_common_submit));
        waitFor(confirm::isFinishing);
        // Finishing the confirm screen also closes the verification screen under it.
        assertTrue(auth.isFinishing());
        assertEquals("1000234502", GlobalConfig.GAS_CARD.getConsNo());
        assertEquals("李秀英", GlobalConfig.GAS_CARD.getConsName());
        assertEquals("1000234502", user().get("defaultConsNo").getAsString());
        // The list has it, as the default card
        CardSetRvAdapter list = (CardSetRvAdapter) cards.rvCardSetting.getAdapter();
        // The list reloads to three cards. The new card is appended last with isOften 1, while the
        // two earlier cards read 2.
        waitFor(() -> list.getItemCount() == 3);
        assertEquals(List.of("1000234501/2", "1000234503/2", "1000234502/1"),
                list.getData().stream().map(c -> c.getConsNo() + "/" + c.getIsOften()).collect(Collectors.toList()));
    }

    @Test
    public void aBillBindsTheAccountOnlyWithItsMonthAndAmount() throws Exception {
        AccountAuthActivity auth = auth(cards(null));
        // Page 2 of the pager holds the bill page.
        auth.vpAccountAuth.setCurrentItem(2);
        BillAuthFragment bill = page(auth, BillAuthFragment.class);
        bill.etAuthCode.setText("1000234502");
        tap(bill.getView().findViewById(R.id.btn_common_submit));
        BillAuthActivity confirm = Robolectric.buildActivity(BillAuthActivity.class, waitForStart()).setup().get();
        assertTrue(StartApp.texts(confirm).containsAll(List.of("1000234502", "李**")));
        confirm.etAuthYear.setText("2024");
        confirm.etAuthMonth.setText("5");
        confirm.etAuthMoney.setText("26.00");
        tap(confirm.findViewById(R.id.btn_common_submit));
        settle();
        // An amount of 26.00 does not bind the account: the screen stays open and the default card
        // is unchanged. Changing it to 26.10 then binds the account.
        assertFalse(confirm.isFinishing());
        assertEquals("1000234501", user().get("defaultConsNo").getAsString());

        confirm.etAuthMoney.setText("26.10");
        tap(confirm.findViewById(R.id.btn_common_submit));
        waitFor(confirm::isFinishing);
        assertEquals("1000234502", user().get("defaultConsNo").getAsString());
        assertEquals("1000234502", GlobalConfig.GAS_CARD.getConsNo());
    }

    @Test
    public void theAccountsNameBindsItAndAnotherNameIsRefused() throws Exception {
        AccountAuthActivity auth = auth(cards(null));
        RealAuthFragment real = page(auth, RealAuthFragment.class);
        real.etAuthCode.setText("1000234502");
        real.etAuthUsername.setText("李四");
        tap(real.getView().findViewById(R.id.btn_common_submit));
        waitFor(() -> "户名与户号不符".equals(ShadowToast.getTextOfLatestToast()));
        // The application has no newly started activity, so no confirm screen was opened after the
        // refusal.
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());

        real.etAuthUsername.setText("李秀英");
        tap(real.getView().findViewById(R.id.btn_common_submit));
        RealAuthActivity confirm = Robolectric.buildActivity(RealAuthActivity.class, waitForStart()).setup().get();
        settle();
        tap(confirm.findViewById(R.id.btn_common_submit));
        waitFor(confirm::isFinishing);
        assertEquals("1000234502", user().get("defaultConsNo").getAsString());
        assertEquals("1000234502", GlobalConfig.GAS_CARD.getConsNo());
    }

    @Test
    public void theFirstStepChecksWhatIsTypedAndShowsTheServersRefusals() throws Exception {
        AccountAuthActivity auth = auth(cards(null));
        RealAuthFragment real = page(auth, RealAuthFragment.class);
        // With both fields empty, the name is checked first. With a name but no consumer number,
        // the number is checked next.
        tap(real.getView().findViewById(R.id.btn_common_submit));
        assertEquals("请输入用户名", ShadowToast.getTextOfLatestToast());
        real.etAuthUsername.setText("李秀英");
        tap(real.getView().findViewById(R.id.btn_common_submit));
        assertEquals("请输入合法卡号！", ShadowToast.getTextOfLatestToast());

        PhoneAuthFragment phone = page(auth, PhoneAuthFragment.class);
        phone.etAuthCode.setText("1000234502");
        phone.etAuthPhoneNum.setText("1380000222");
        tap(phone.getView().findViewById(R.id.btn_common_submit));
        // A ten-digit phone number fails the format check before any request is made.
        assertEquals("手机号格式错误", ShadowToast.getTextOfLatestToast());
        // Each row gives a consumer number, a phone number, and the toast that the server's
        // refusal shows.
        String[][] refused = {{"1000234502", "13800001111", "手机号与户号不符"}, {"1000999999", "13800002222", "户号不存在"},
                {"1000234501", "13800001111", "该户号已绑定"}, {"2000117801", "13900003333", "户号不存在"}};
        for (String[] one : refused) {
            phone.etAuthCode.setText(one[0]);
            phone.etAuthPhoneNum.setText(one[1]);
            tap(phone.getView().findViewById(R.id.btn_common_submit));
            waitFor(() -> one[2].equals(ShadowToast.getTextOfLatestToast()));
            // The reset is needed because two rows expect the same toast. Without it, the fourth
            // wait would pass at once on the second row's toast.
            ShadowToast.reset();
        }
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
        // The user still has exactly its two bindings after all the refusals.
        assertEquals(2, server.rows("userCards").stream().filter(r -> r.get("mobile").getAsString().equals("13800001111")).count());
    }

    /** The card list, as opened with that intent (none: from the 我的 page), once its rows are shown. */
    private static CardSettingActivity cards(Intent intent) throws InterruptedException {
        CardSettingActivity cards = Robolectric.buildActivity(CardSettingActivity.class, intent).setup().get();
        // Returns only once both bound cards' rows are shown, failing after waitFor's limit
        // otherwise.
        waitFor(() -> cards.rvCardSetting.getChildCount() == 2);
        return cards;
    }

    /** The verification screen, opened with the list's 添加. */
    private static AccountAuthActivity auth(CardSettingActivity cards) throws InterruptedException {
        // Clicks every view in the window whose text is 添加.
        click(cards.getWindow().getDecorView(), "添加");
        AccountAuthActivity auth = Robolectric.buildActivity(AccountAuthActivity.class, shadowOf(cards).getNextStartedActivity()).setup().get();
        settle();
        return auth;
    }

    private static <T extends Fragment> T page(AccountAuthActivity auth, Class<T> type) throws InterruptedException {
        // Waits for the pager to attach a fragment of that type, then returns the first one.
        waitFor(() -> auth.getSupportFragmentManager().getFragments().stream().anyMatch(type::isInstance));
        return auth.getSupportFragmentManager().getFragments().stream().filter(type::isInstance).map(type::cast).findFirst().get();
    }

    private JsonObject user() {
        // findFirst().get() throws if the logged-in user's row is missing. The same holds for
        // customer with an unknown consumer number.
        return server.rows("users").stream().filter(u -> u.get("mobile").getAsString().equals("13800001111")).findFirst().get();
    }

    private JsonObject customer(String consNo) {
        return server.rows("customers").stream().filter(c -> c.get("consNo").getAsString().equals(consNo)).findFirst().get();
    }

    private static void click(View root, String text) {
        // Searches the whole tree and clicks every TextView with exactly that text, not just the
        // first one.
        if (root instanceof TextView && ((TextView) root).getText().toString().equals(text)) {
            root.performClick();
        } else if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                click(((ViewGroup) root).getChildAt(i), text);
            }
        }
    }

    /** Taps the view and lets the taps' handlers (ButterKnife's one tap per frame) run. */
    private static void tap(View view) {
        view.performClick();
        // Idling runs the work that the click posted to the main looper before the test goes on.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The screen a page of the verification starts. */
    private static Intent waitForStart() throws InterruptedException {
        Intent[] next = new Intent[1];
        // The intent is kept once found, because getNextStartedActivity hands out each started
        // intent only once. waitFor's final check evaluates the condition again, and without the
        // stored value it would fetch again and get null.
        waitFor(() -> next[0] != null || (next[0] = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null);
        return next[0];
    }

    /** Lets the replies in flight arrive. */
    private static void settle() throws InterruptedException {
        // Six rounds of 50 ms, about 300 ms in all, with the looper idled after each. No condition
        // is checked.
        for (int i = 0; i < 6; i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    /** Lets the main looper run while the stand-in's replies arrive, until the condition holds. */
    private static void waitFor(BooleanSupplier condition) throws InterruptedException {
        // At most 100 rounds of 50 ms, about five seconds. The condition is checked before each
        // sleep, so a condition that already holds returns at once.
        for (int i = 0; i < 100 && !condition.getAsBoolean(); i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        // Fails the test if the condition still does not hold after the last round.
        assertTrue(condition.getAsBoolean());
    }
}
