/*
 * Cancels and deletes orders through their row buttons, using OrderTestBase's booking and list
 * helpers. The same orderdelbutton cancels an unpaid order and deletes a finished or cancelled
 * one. Each test checks the result again against the server, through a state tab or a refresh.
 */
package com.cytevik.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.cytevik.customerpet.AppDriver;
import com.cytevik.customerpet.R;

import java.util.Arrays;

import org.junit.Test;

/** O4 cancelling an unpaid order, O5 deleting a finished or cancelled one, from their rows. */
public class OrderCancelDeleteTest extends OrderTestBase {

	@Test
	public void cancelMakesTheUnpaidOrderCancelled() {
		signUp("13110000031");
		// Two unpaid orders, newest at row 0.
		bookAgain(book(), 1);
		openOrders(2);
		click(0, R.id.orderdelbutton);
		assertTrue(AppDriver.waitFor(() -> "订单已取消 [删除订单]".equals(rowText(0))));
		assertEquals("待支付 [去付款] [取消订单]", rowText(1));
		// The server holds it: the completed tab lists it, the unpaid tab no more.
		tab(R.id.tab_order_completed_layout, 1);
		assertEquals(Arrays.asList("订单已取消 [删除订单]"), rows());
		tab(R.id.tab_order_unpaid_layout, 1);
		assertEquals(Arrays.asList("待支付 [去付款] [取消订单]"), rows());
	}

	@Test
	public void deleteRemovesFinishedAndCancelledOrders() {
		signUp("13110000032");
		bookAgain(book(), 2);
		openOrders(3);
		// State 4 ends row 0 and state 5 cancels row 1, while row 2 stays unpaid.
		server.setOrderState(orderId(0), 4);
		server.setOrderState(orderId(1), 5);
		String kept = orderId(2);
		refresh();
		assertEquals(Arrays.asList("结束 [删除订单]", "订单已取消 [删除订单]", "待支付 [去付款] [取消订单]"), rows());
		click(0, R.id.orderdelbutton);
		assertTrue(AppDriver.waitFor(() -> list.orders.size() == 2));
		// Row 0 again: the first delete removed the old row 0, so the cancelled order has moved
		// up.
		click(0, R.id.orderdelbutton);
		assertTrue(AppDriver.waitFor(() -> list.orders.size() == 1));
		assertEquals(Arrays.asList("待支付 [去付款] [取消订单]"), rows());
		refresh();
		assertEquals(1, list.orders.size());
		assertEquals(kept, orderId(0));
	}
}
