/*
 * Holds one user's petty cash row as strings: identity, contact details, balance, and the status
 * and amount of their payment request. It travels through Android Parcels: writeToParcel writes
 * the seven fields in a fixed order and CREATOR reads them back in that same order, so the two
 * must change together. equals and hashCode use all seven fields. The no-argument constructor
 * fills the numeric fields with "0" and the rest with empty text.
 */
package app.pettycash;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

public final class PettyCash implements Parcelable {

	@NonNull
	public String userId;
	@NonNull
	public String userName;
	@NonNull
	public String userMobile;
	@NonNull
	public String userEmail;
	/**
	 * Balance as text. The adapter rounds it with NumberFormatter and formats it as currency
	 * before showing it.
	 */
	@NonNull
	public String userBalance;
	/**
	 * The adapter compares this with "pending" to choose which row actions to show, and the search
	 * watcher also matches on it.
	 */
	@NonNull
	public String paymentRequestStatus;
	@NonNull
	public String paymentRequestAmount;

	/**
	 * Rebuilds an entry from a Parcel written by writeToParcel.
	 */
	public static final Creator<PettyCash> CREATOR = new Creator<PettyCash>() {

		@Override
		@NotNull
		public PettyCash createFromParcel (@NotNull final Parcel parcel)
		{
			// Reads the seven strings in exactly writeToParcel's order: userId, userName,
			// userMobile, userEmail, userBalance, status, amount. Swapping any two would put
			// values into the wrong fields.
			return new PettyCash (

				parcel.readString (),
				parcel.readString (),
				parcel.readString (),
				parcel.readString (),
				parcel.readString (),
				parcel.readString (),
				parcel.readString ()
			);
		}

		@Override
		@NotNull
		public PettyCash[] newArray (final int size)
		{
			return new PettyCash[size];
		}
	};

	public PettyCash ()
	{
		// Defaults: id, balance and amount are "0"; name, mobile, email and status are empty.
		this (

			"0",
			"",
			"",
			"",
			"0",
			"",
			"0"
		);
	}

	public PettyCash (@NonNull @NotNull final String userId,
                      @NonNull @NotNull final String userName,
					  @NonNull @NotNull final String userMobile,
                      @NonNull @NotNull final String userEmail,
                      @NonNull @NotNull final String userBalance,
					  @NonNull @NotNull final String paymentRequestStatus,
                      @NonNull @NotNull final String paymentRequestAmount)
	{
		this.userId = userId;
		this.userName = userName;
		this.userMobile = userMobile;
		this.userEmail = userEmail;
		this.userBalance = userBalance;
		this.paymentRequestStatus = paymentRequestStatus;
		this.paymentRequestAmount = paymentRequestAmount;
	}

	@Override
	public boolean equals (final Object other)
	{
		if (this == other)
			return true;
		if (!(other instanceof PettyCash))
			return false;
		final PettyCash that = (PettyCash) other;
		// Fields are compared by value in declaration order, and the first difference returns
		// false.
		if (!Intrinsics.areEqual (this.userId, that.userId))
			return false;
		if (!Intrinsics.areEqual (this.userName, that.userName))
			return false;
		if (!Intrinsics.areEqual (this.userMobile, that.userMobile))
			return false;
		if (!Intrinsics.areEqual (this.userEmail, that.userEmail))
			return false;
		if (!Intrinsics.areEqual (this.userBalance, that.userBalance))
			return false;
		if (!Intrinsics.areEqual (this.paymentRequestStatus, that.paymentRequestStatus))
			return false;
		return Intrinsics.areEqual (this.paymentRequestAmount, that.paymentRequestAmount);
	}

	@Override
	public int hashCode ()
	{
		// Combines all seven fields with the usual 31 multiplier, consistent with equals. It calls
		// hashCode on each field directly, so every field must be non-null here.
		int result = userId.hashCode ();
		result = 31 * result + userName.hashCode ();
		result = 31 * result + userMobile.hashCode ();
		result = 31 * result + userEmail.hashCode ();
		result = 31 * result + userBalance.hashCode ();
		result = 31 * result + paymentRequestStatus.hashCode ();
		result = 31 * result + paymentRequestAmount.hashCode ();
		return result;
	}

	@NonNull
	@Override
	public String toString ()
	{
		return "" +

			"PettyCash(" +

			   "userId=" + this.userId +
			 ", " + "userName=" + this.userName +
			 ", " + "userMobile=" + this.userMobile +
			 ", " + "userEmail=" + this.userEmail +
			 ", " + "userBalance=" + this.userBalance +
			 ", " + "paymentRequestStatus=" + this.paymentRequestStatus +
			 ", " + "paymentRequestAmount=" + this.paymentRequestAmount +

			")";
	}

	@Override
	public int describeContents ()
	{
		// No file descriptors are written, so there are no content flags.
		return 0;
	}

	@Override
	public void writeToParcel (@NonNull final Parcel out, final int flags)
	{
		// This write order is the parcel format that CREATOR depends on.
		out.writeString (userId);
		out.writeString (userName);
		out.writeString (userMobile);
		out.writeString (userEmail);
		out.writeString (userBalance);
		out.writeString (paymentRequestStatus);
		out.writeString (paymentRequestAmount);
	}
}
