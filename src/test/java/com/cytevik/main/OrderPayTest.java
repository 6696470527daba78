package com.cytevik.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.alipay.sdk.app.PayTask;
import com.cytevik.customerpet.AppDriver;
import com.cytevik.customerpet.ComfirmOrderbookingActivity;
import com.cytevik.customerpet.R;
import com.cytevik.customerpet.wxapi.WXPayEntryActivity;
import com.tencent.mm.sdk.openapi.WXAPIFactory;

import java.util.Arrays;

import org.junit.Test;

/** O3 paying an unpaid order from its row by Alipay and by WeChat, E4 the WeChat pay result screen. */
public class OrderPayTest extends OrderTestBase {

	@Test
	public void payByAlipayClosesTheScreenAndTheRowShowsPaidOnceTheShopIsNotified() {
		signUp("13110000021");
		book(R.id.option_rl_two);
		openOrders(1);
		ComfirmOrderbookingActivity confirm = payFromRow();
		// the screen shows the order as booked: the service with its transfer, and where it is done
		String screen = AppDriver.describe(confirm);
		assertTrue(screen, screen.contains("fuwutype_textview text: 单程接送(20元)") && screen.contains("totalprice_Text text: 188元")
				&& screen.contains("position_Text text: " + ADDRESS));
		PayTask.setNextResultStatus("9000");
		confirm.findViewById(R.id.payButton).performClick();
		assertTrue(AppDriver.waitFor(confirm::isFinishing));
		assertTrue(PayTask.lastOrderInfo().contains("total_fee=\"188.00\""));
		// Alipay tells the shop's server, not the app; the stand-in gets that notice from the test.
		server.setOrderState(orderId(0), 1);
		userPause();
		openOrders(1);
		assertTrue(AppDriver.waitFor(() -> "订单已支付".equals(rowText(0))));
	}

	@Test
	public void payByWeChatReturnsThroughThePayResultScreen() {
		signUp("13110000022");
		book();
		openOrders(1);
		ComfirmOrderbookingActivity confirm = payFromRow();
		confirm.findViewById(R.id.wxpay_layout).performClick();
		WXAPIFactory.setNextPayResult(0);
		confirm.findViewById(R.id.payButton).performClick();
		WXPayEntryActivity result = awaitNext(confirm);
		assertTrue(result.isFinishing());
		assertTrue(confirm.isFinishing());
	}

	@Test
	public void unpaidAnswersLeaveTheOrderUnpaidAndSaySo() {
		signUp("13110000023");
		book();
		openOrders(1);
		ComfirmOrderbookingActivity confirm = payFromRow();
		PayTask.setNextResultStatus("8000");
		pay(confirm, "支付结果确认中");
		pay(confirm, "支付失败");
		confirm.findViewById(R.id.wxpay_layout).performClick();
		confirm.findViewById(R.id.payButton).performClick();
		WXPayEntryActivity result = awaitNext(confirm);
		assertTrue(result.isFinishing());
		assertEquals("支付失败", AppDriver.lastToast());
		assertFalse(confirm.isFinishing());
		refresh();
		assertEquals(Arrays.asList("待支付 [去付款] [取消订单]"), rows());
	}

	/** Taps the row's "去付款": the app loads the order and opens its confirm screen with payment. */
	private ComfirmOrderbookingActivity payFromRow() {
		click(0, R.id.order_paybutton);
		ComfirmOrderbookingActivity confirm = awaitNext(main);
		assertTrue(confirm.getIntent().getBooleanExtra("isHaveOrder", false));
		assertEquals(orderId(0), confirm.getIntent().getStringExtra("orderid"));
		return confirm;
	}
}
