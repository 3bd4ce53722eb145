/*
 * Holds one attachment as three strings, with value-based equals and hashCode over all three
 * fields. The no-argument constructor uses "0" for the id and "" for the name and URL.
 */
package app.cms;

import kotlin.jvm.internal.Intrinsics;

public final class TechAttachment {

	public String attachmentId;
	public String	attachmentName;
	public String attachmentUrl;

	/**
	 * These defaults keep all fields non-null, which hashCode requires.
	 */
	public TechAttachment() {
		this("0", "", "");
	}

	public TechAttachment(String attachmentId,
		String attachmentName,
		String attachmentUrl
	) {
		this.attachmentId = attachmentId;
		this.attachmentName = attachmentName;
		this.attachmentUrl = attachmentUrl;
	}

	@Override
	public String toString() {
		StringBuilder sb = new StringBuilder("TECHAttachment(attachmentId=").append(attachmentId).append(", attachmentName=").append(attachmentName).append(", attachmentUrl=");
		sb.append(attachmentUrl).append(')');
		return sb.toString();
	}

	@Override
	public boolean equals(Object obj) {
		if (this == obj)
			return true;
		if (!(obj instanceof TechAttachment))
			return false;
		TechAttachment other = (TechAttachment) obj;
		if (!Intrinsics.areEqual(attachmentId, other.attachmentId))
			return false;
		if (!Intrinsics.areEqual(attachmentName, other.attachmentName))
			return false;
		if (!Intrinsics.areEqual(attachmentUrl, other.attachmentUrl))
			return false;
		return true;
	}

	@Override
	public int hashCode() {
		// A null field throws NullPointerException here, whereas equals accepts nulls.
		int result = attachmentId.hashCode();
		result = 31 * result + attachmentName.hashCode();
		result = 31 * result + attachmentUrl.hashCode();
		return result;
	}
}
