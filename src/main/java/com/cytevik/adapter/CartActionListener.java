/*
 * Callbacks a photo grid uses to report photos added to or removed from a cart by position, and to
 * pass on its full photo path list.
 */
package com.cytevik.adapter;

import java.util.List;

public interface CartActionListener {
	public void addToCart(int position);
	public void removeFromCart(int position);
	public void updateBottomData(List<String> photoPaths);
}
