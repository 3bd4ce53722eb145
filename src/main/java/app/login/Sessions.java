/*
 * Holds the signed-in company and user profile together with the access and refresh tokens as
 * public mutable fields. The long constructor takes every value plus a bit mask that swaps chosen
 * arguments for defaults, and the no-arg constructor builds an all-default instance through it. A
 * few setters update profile fields, while equals, hashCode and toString cover all eighteen fields
 * in the same order, so two instances are equal only when every field matches.
 */
package app.login;

import android.graphics.Bitmap;

import java.util.Objects;

public final class Sessions {

	/**
	 * Seventeen string fields; ids and balance default to "0" and the rest to the empty string.
	 */
	public String companyMasterId, companyMasterKey, companyMasterName, uniqueId, userMasterId, userMasterUsername,
			userMasterName, userMasterEmail, userMasterMobile, userMasterDOB, userMasterDOA, userMasterDesignation,
			userMasterProfileImageUrl, userMasterBalance, userMasterDeviceToken, accessToken, refreshToken;

	/**
	 * Profile picture held in memory; every constructor leaves it null, and it has no setter, so
	 * only a direct assignment makes it non-null.
	 */
	public Bitmap userMasterProfileBitmapImage;

	/**
	 * Arguments arrive in field order, and bit n of defaultMask matches argument n. For example a
	 * mask of 0x11 (bits 0 and 4) turns companyMasterId and userMasterId into "0" whatever was
	 * passed, while a mask of 0 keeps every argument as given.
	 */
	public Sessions(String companyMasterId, String companyMasterKey, String companyMasterName,
					String uniqueId, String userMasterId, String userMasterUsername,
					String userMasterName, String userMasterEmail, String userMasterMobile,
					String userMasterDOB, String userMasterDOA, String userMasterDesignation,
					String userMasterProfileImageUrl, Bitmap userMasterProfileBitmapImage,
					String userMasterBalance, String userMasterDeviceToken, String accessToken,
					String refreshToken, int defaultMask) {

		// each set bit of defaultMask replaces the matching argument with its default value
		if ((defaultMask & 0x1) != 0) {
			companyMasterId = "0";
		}
		if ((defaultMask & 0x2) != 0) {
			companyMasterKey = "";
		}
		if ((defaultMask & 0x4) != 0) {
			companyMasterName = "";
		}
		if ((defaultMask & 0x8) != 0) {
			uniqueId = "";
		}
		if ((defaultMask & 0x10) != 0) {
			userMasterId = "0";
		}
		if ((defaultMask & 0x20) != 0) {
			userMasterUsername = "";
		}
		if ((defaultMask & 0x40) != 0) {
			userMasterName = "";
		}
		if ((defaultMask & 0x80) != 0) {
			userMasterEmail = "";
		}
		if ((defaultMask & 0x100) != 0) {
			userMasterMobile = "";
		}
		if ((defaultMask & 0x200) != 0) {
			userMasterDOB = "";
		}
		if ((defaultMask & 0x400) != 0) {
			userMasterDOA = "";
		}
		if ((defaultMask & 0x800) != 0) {
			userMasterDesignation = "";
		}
		if ((defaultMask & 0x1000) != 0) {
			userMasterProfileImageUrl = "";
		}
		// Bit 0x2000 has no check: it lines up with the bitmap argument, which is never stored
		// because the field is set to null below.
		if ((defaultMask & 0x4000) != 0) {
			userMasterBalance = "0";
		}
		if ((defaultMask & 0x8000) != 0) {
			userMasterDeviceToken = "";
		}
		if ((defaultMask & 0x10000) != 0) {
			accessToken = "";
		}
		if ((defaultMask & 0x20000) != 0) {
			refreshToken = "";
		}

		this.companyMasterId = companyMasterId;
		this.companyMasterKey = companyMasterKey;
		this.companyMasterName = companyMasterName;
		this.uniqueId = uniqueId;
		this.userMasterId = userMasterId;
		this.userMasterUsername = userMasterUsername;
		this.userMasterName = userMasterName;
		this.userMasterEmail = userMasterEmail;
		this.userMasterMobile = userMasterMobile;
		this.userMasterDOB = userMasterDOB;
		this.userMasterDOA = userMasterDOA;
		this.userMasterDesignation = userMasterDesignation;
		this.userMasterProfileImageUrl = userMasterProfileImageUrl;
		// The bitmap parameter is not copied into the field, so a new instance starts without an
		// image even when one is passed.
		this.userMasterProfileBitmapImage = null;
		this.userMasterBalance = userMasterBalance;
		this.userMasterDeviceToken = userMasterDeviceToken;
		this.accessToken = accessToken;
		this.refreshToken = refreshToken;
	}

	/**
	 * Passes the default values directly with a mask of 0, giving the same result a mask with
	 * every checked bit set would produce.
	 */
	public Sessions() {
		this("0", "", "", "",
				"0", "", "", "", "",
				"", "", "", "", null,
				"0", "", "", "", 0);
	}

	/**
	 * Setters exist only for company and profile fields; uniqueId, balance, device token and both
	 * tokens have none and change only by assigning the public field.
	 */
	public void setCompanyMasterId(String companyMasterId) {
		this.companyMasterId = companyMasterId;
	}

	public void setCompanyMasterKey(String companyMasterKey) {
		this.companyMasterKey = companyMasterKey;
	}

	public void setCompanyMasterName(String companyMasterName) {
		this.companyMasterName = companyMasterName;
	}

	public void setUserMasterId(String userMasterId) {
		this.userMasterId = userMasterId;
	}

	public void setUserMasterUsername(String userMasterUsername) {
		this.userMasterUsername = userMasterUsername;
	}

	public void setUserMasterName(String userMasterName) {
		this.userMasterName = userMasterName;
	}

	public void setUserMasterEmail(String userMasterEmail) {
		this.userMasterEmail = userMasterEmail;
	}

	public void setUserMasterMobile(String userMasterMobile) {
		this.userMasterMobile = userMasterMobile;
	}

	public void setUserMasterDOB(String userMasterDOB) {
		this.userMasterDOB = userMasterDOB;
	}

	public void setUserMasterDOA(String userMasterDOA) {
		this.userMasterDOA = userMasterDOA;
	}

	public void setUserMasterDesignation(String userMasterDesignation) {
		this.userMasterDesignation = userMasterDesignation;
	}

	public void setUserMasterProfileImageUrl(String userMasterProfileImageUrl) {
		this.userMasterProfileImageUrl = userMasterProfileImageUrl;
	}

	/**
	 * Compares field by field with Objects.equals, so a null field equals only a null field; the
	 * bitmap goes through Bitmap.equals too.
	 */
	@Override
	public boolean equals(Object o) {
		if (this == o) {
			return true;
		}
		if (!(o instanceof Sessions)) {
			return false;
		}
		Sessions other = (Sessions) o;
		return Objects.equals(companyMasterId, other.companyMasterId)
				&& Objects.equals(companyMasterKey, other.companyMasterKey)
				&& Objects.equals(companyMasterName, other.companyMasterName)
				&& Objects.equals(uniqueId, other.uniqueId)
				&& Objects.equals(userMasterId, other.userMasterId)
				&& Objects.equals(userMasterUsername, other.userMasterUsername)
				&& Objects.equals(userMasterName, other.userMasterName)
				&& Objects.equals(userMasterEmail, other.userMasterEmail)
				&& Objects.equals(userMasterMobile, other.userMasterMobile)
				&& Objects.equals(userMasterDOB, other.userMasterDOB)
				&& Objects.equals(userMasterDOA, other.userMasterDOA)
				&& Objects.equals(userMasterDesignation, other.userMasterDesignation)
				&& Objects.equals(userMasterProfileImageUrl, other.userMasterProfileImageUrl)
				&& Objects.equals(userMasterProfileBitmapImage, other.userMasterProfileBitmapImage)
				&& Objects.equals(userMasterBalance, other.userMasterBalance)
				&& Objects.equals(userMasterDeviceToken, other.userMasterDeviceToken)
				&& Objects.equals(accessToken, other.accessToken)
				&& Objects.equals(refreshToken, other.refreshToken);
	}

	@Override
	public int hashCode() {
		// Every string field must be non-null here, because each hashCode call has no null check
		// and a null field throws NullPointerException; only the bitmap is guarded. Each step
		// multiplies by 31 and adds the next field, with int overflow wrapping.
		int result = companyMasterId.hashCode();
		result = result * 31 + companyMasterKey.hashCode();
		result = result * 31 + companyMasterName.hashCode();
		result = result * 31 + uniqueId.hashCode();
		result = result * 31 + userMasterId.hashCode();
		result = result * 31 + userMasterUsername.hashCode();
		result = result * 31 + userMasterName.hashCode();
		result = result * 31 + userMasterEmail.hashCode();
		result = result * 31 + userMasterMobile.hashCode();
		result = result * 31 + userMasterDOB.hashCode();
		result = result * 31 + userMasterDOA.hashCode();
		result = result * 31 + userMasterDesignation.hashCode();
		result = result * 31 + userMasterProfileImageUrl.hashCode();
		Bitmap bitmap = userMasterProfileBitmapImage;
		// A missing bitmap contributes 0, matching equals, where two null bitmaps count as equal.
		result = result * 31 + (bitmap == null ? 0 : bitmap.hashCode());
		result = result * 31 + userMasterBalance.hashCode();
		result = result * 31 + userMasterDeviceToken.hashCode();
		result = result * 31 + accessToken.hashCode();
		return result * 31 + refreshToken.hashCode();
	}

	@Override
	public String toString() {
		// Lists every field as name=value; a null prints as "null" and the bitmap through its own
		// toString.
		return "Sessions(companyMasterId=" + companyMasterId
				+ ", companyMasterKey=" + companyMasterKey
				+ ", companyMasterName=" + companyMasterName
				+ ", uniqueId=" + uniqueId
				+ ", userMasterId=" + userMasterId
				+ ", userMasterUsername=" + userMasterUsername
				+ ", userMasterName=" + userMasterName
				+ ", userMasterEmail=" + userMasterEmail
				+ ", userMasterMobile=" + userMasterMobile
				+ ", userMasterDOB=" + userMasterDOB
				+ ", userMasterDOA=" + userMasterDOA
				+ ", userMasterDesignation=" + userMasterDesignation
				+ ", userMasterProfileImageUrl=" + userMasterProfileImageUrl
				+ ", userMasterProfileBitmapImage=" + userMasterProfileBitmapImage
				+ ", userMasterBalance=" + userMasterBalance
				+ ", userMasterDeviceToken=" + userMasterDeviceToken
				+ ", accessToken=" + accessToken
				+ ", refreshToken=" + refreshToken + ')';
	}
}
