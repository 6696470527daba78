package com.cytevik.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.cytevik.customerpet.AppDriver;
import com.cytevik.customerpet.R;

import java.util.Arrays;

import org.junit.Test;

/** O1 the orders by state: the four tabs, pull down and pull up. */
public class OrderListTest extends OrderTestBase {

	@Test
	public void ordersShowUnderTheTabOfTheirState() {
		signUp("13110000001");
		bookAgain(book(), 5);
		openOrders(6);
		// Newest first; the shop's side moves orders on: paid, in service, done, over, and one the customer cancelled.
		for (int i = 1; i < 6; i++)
			server.setOrderState(orderId(i), i);
		refresh();
		assertEquals(Arrays.asList("待支付 [去付款] [取消订单]", "订单已支付", "进行中", "待评价 [去评价]", "结束 [删除订单]",
				"订单已取消 [删除订单]"), rows());
		assertTrue(((android.widget.TextView) row(0).findViewById(R.id.order_servicetype_textView)).getText().toString()
				.equals("服务类型:美容"));
		tab(R.id.tab_order_unpaid_layout, 1);
		assertEquals(Arrays.asList("待支付 [去付款] [取消订单]"), rows());
		tab(R.id.tab_order_inservice_layout, 2);
		assertEquals(Arrays.asList("订单已支付", "进行中"), rows());
		tab(R.id.tab_order_completed_layout, 3);
		assertEquals(Arrays.asList("待评价 [去评价]", "结束 [删除订单]", "订单已取消 [删除订单]"), rows());
		tab(R.id.tab_order_all_layout, 6);
	}

	@Test
	public void pullingUpAppendsTheNextPage() {
		signUp("13110000002");
		bookAgain(book(), 10);
		openOrders(10);
		assertTrue(list.orderList.startLoadMore());
		assertTrue(AppDriver.waitFor(() -> list.orders.size() == 11 && !list.orderList.isLoadingMore()));
		assertEquals("待支付 [去付款] [取消订单]", rowText(10));
	}
}
