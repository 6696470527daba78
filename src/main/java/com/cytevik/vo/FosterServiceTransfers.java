/*
 * Android Parcelable value with a transfer type, a description and a price. writeToParcel writes
 * desc, then price, then transferType, and CREATOR reads the three back in that exact order.
 * Keeping both sides in step matters: a field added to one must go at the same position in the
 * other.
 */
package com.cytevik.vo;

import android.os.Parcel;
import android.os.Parcelable;

public class FosterServiceTransfers implements Parcelable {

	public FosterServiceTransfers() {
	}

	public FosterServiceTransfers(final int type, final String desc, final int price) {
		this.transferType = type;
		this.desc = desc;
		this.price = price;
	}

	@Override
	public int describeContents() {
		// Zero, because the parcel carries no file descriptors.
		return 0;
	}

	public String getDesc() {
		return desc;
	}

	public int getPrice() {
		return price;
	}

	public int getTransferType() {
		return transferType;
	}

	public void setDesc(final String desc) {
		this.desc = desc;
	}

	public void setPrice(final int price) {
		this.price = price;
	}

	public void setTransferType(final int type) {
		this.transferType = type;
	}

	@Override
	public String toString() {
		return "SelectServiceTransfers [transferType=" + transferType + ", desc=" + desc + ", price=" + price + "]";
	}

	private int transferType;

	private String desc;

	private int price;

	/**
	 * Android finds this static CREATOR field by name when it rebuilds instances from a Parcel.
	 */
	public static final Parcelable.Creator<FosterServiceTransfers> CREATOR = new Creator<FosterServiceTransfers>() {

		@Override
		public FosterServiceTransfers createFromParcel(final Parcel p) {
			final FosterServiceTransfers transfers = new FosterServiceTransfers();
			transfers.setDesc(p.readString());
			// The price is read before transferType, matching the write order; reversing them
			// would swap the two int values.
			transfers.setPrice(p.readInt());
			transfers.setTransferType(p.readInt());
			return transfers;
		}

		@Override
		public FosterServiceTransfers[] newArray(final int size) {
			return new FosterServiceTransfers[size];
		}
	};

	@Override
	public void writeToParcel(final Parcel parcel, final int flags) {
		parcel.writeString(desc);
		parcel.writeInt(price);
		parcel.writeInt(transferType);
	}
}
