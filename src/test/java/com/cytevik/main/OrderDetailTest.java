/*
 * Opens orders from their rows. Three orders are set up: two beauty orders, one of them marked
 * paid, and a foster order created last, so it sits in row 0. openRow clicks a row and opens the
 * confirm screen the app starts after the server answers. The checks cover that screen's order
 * extras, its described contents and the pay views' visibility. A click on the foster row gives a
 * toast and starts no activity.
 */
package com.cytevik.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.TextView;

import com.cytevik.customerpet.AppDriver;
import com.cytevik.customerpet.ComfirmOrderbookingActivity;
import com.cytevik.customerpet.R;

import org.junit.Test;

/** O2 an order's details from its row: a beauty order opens the confirm screen, with payment only while unpaid; a foster order is refused. */
public class OrderDetailTest extends OrderTestBase {

	@Test
	public void rowOpensTheOrderDetailsWithPaymentOnlyWhileUnpaid() {
		signUp("13110000011");
		bookAgain(book(), 1);
		fosterOrder("13110000011");
		openOrders(3);
		// Row 2, the older beauty order, becomes paid, and row 1 stays unpaid.
		server.setOrderState(orderId(2), 1);
		refresh();

		ComfirmOrderbookingActivity unpaid = openRow(1);
		assertTrue(unpaid.getIntent().getBooleanExtra("isHaveOrder", false));
		assertEquals(orderId(1), unpaid.getIntent().getStringExtra("orderid"));
		String screen = AppDriver.describe(unpaid);
		assertTrue(screen, screen.contains("order_form_detail_beaut_info_service text: A级美容"));
		assertTrue(screen, screen.contains("totalprice_Text text: 168元"));
		assertTrue(screen, screen.contains("position_Text text: " + ADDRESS));
		// Only the unpaid order keeps the pay button visible, while the paid order hides both the
		// button and the Alipay option.
		assertEquals(View.VISIBLE, unpaid.findViewById(R.id.payButton).getVisibility());

		ComfirmOrderbookingActivity paid = openRow(2);
		assertEquals(View.GONE, paid.findViewById(R.id.payButton).getVisibility());
		assertEquals(View.GONE, paid.findViewById(R.id.alipay_layout).getVisibility());
		assertEquals("168元", ((TextView) paid.findViewById(R.id.totalprice_Text)).getText().toString());

		assertEquals("服务类型:寄养", ((TextView) row(0).findViewById(R.id.order_servicetype_textView)).getText().toString());
		// List position 1 is order row 0, because the header takes position 0.
		list.orderList.performItemClick(row(0), 1, 0);
		assertEquals("寄养订单暂不能在此页面支付和查看,请您见谅", AppDriver.lastToast());
		// The short idle gives a late start its chance to show up before the null check.
		AppDriver.idle(100);
		assertNull(AppDriver.nextIntent(main));
	}

	private ComfirmOrderbookingActivity openRow(int index) {
		// The index is shifted by one for the list header.
		list.orderList.performItemClick(row(index), index + 1, 0);
		return awaitNext(main);
	}
}
