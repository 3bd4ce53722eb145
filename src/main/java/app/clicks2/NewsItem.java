/*
 * Mutable news record with two ids, subject, description, attachment URL, and seen and expanded
 * flags. The constructor uses a bitmask to choose which arguments are replaced by defaults.
 * equals, hashCode and toString cover all seven fields. The adapter changes isSeen and isExpand in
 * place after construction.
 */
package app.clicks2;



import kotlin.jvm.internal.Intrinsics;
import app.cms.HashHelper;

public final class NewsItem {
    /**
     * Set to true by the adapter on the first toggle, and read on bind to choose the card colour
     * and animation.
     */
    public boolean isSeen;

    public String newsNotificationId;

    // Bits of defaultsMask select which arguments are replaced by their default values.
    public NewsItem(String newsNotificationId, String newsId, String subject, String desc, boolean isSeen, String newsAttachmentUrl, boolean isExpand, int defaultsMask) {
        // Example: mask 64 (bit 6 only), as the list parser passes, replaces only isExpand with
        // false. Mask 127 sets all seven bits, so every argument is replaced.
        newsNotificationId = (defaultsMask & 1) != 0 ? "0" : newsNotificationId;
        newsId = (defaultsMask & 2) != 0 ? "0" : newsId;
        subject = (defaultsMask & 4) != 0 ? "" : subject;
        desc = (defaultsMask & 8) != 0 ? "" : desc;
        isSeen = (defaultsMask & 16) != 0 ? false : isSeen;
        newsAttachmentUrl = (defaultsMask & 32) != 0 ? "" : newsAttachmentUrl;
        isExpand = (defaultsMask & 64) != 0 ? false : isExpand;
        // The checks run after the defaults are applied, so a null argument whose bit is set
        // passes, while a null without its bit throws.
        Intrinsics.checkNotNullParameter(newsNotificationId, "newsNotificationId");
        Intrinsics.checkNotNullParameter(newsId, "newsId");
        Intrinsics.checkNotNullParameter(subject, "subject");
        Intrinsics.checkNotNullParameter(desc, "desc");
        Intrinsics.checkNotNullParameter(newsAttachmentUrl, "newsAttachmentUrl");
        this.newsNotificationId = newsNotificationId;
        this.newsId = newsId;
        this.subject = subject;
        this.desc = desc;
        this.isSeen = isSeen;
        this.newsAttachmentUrl = newsAttachmentUrl;
        this.isExpand = isExpand;
    }

    public NewsItem() {
        // With mask 127 all seven bits are set, so the null strings become "0", "0", "", "", ""
        // and both flags become false.
        this(null, null, null, null, false, null, false, 127);
    }

    @Override
    public boolean equals(Object obj) {
        // Two items are equal only when all seven fields match, the mutable flags included.
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof NewsItem)) {
            return false;
        }
        NewsItem newsItem = (NewsItem) obj;
        if (!Intrinsics.areEqual(this.newsNotificationId, newsItem.newsNotificationId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.newsId, newsItem.newsId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.subject, newsItem.subject)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.desc, newsItem.desc)) {
            return false;
        }
        if (this.isSeen != newsItem.isSeen) {
            return false;
        }
        if (!Intrinsics.areEqual(this.newsAttachmentUrl, newsItem.newsAttachmentUrl)) {
            return false;
        }
        return this.isExpand == newsItem.isExpand;
    }

    @Override
    public int hashCode() {
        // Folds the four leading strings into a running value, starting from newsNotificationId's
        // hash times 31, with each combineHash call taking the previous result and 31.
        int descHash = HashHelper.combineHash(this.desc, HashHelper.combineHash(this.subject, HashHelper.combineHash(this.newsId, this.newsNotificationId.hashCode() * 31, 31), 31), 31);
        int seenFlag = this.isSeen ? 1 : 0;
        int attachmentHash = HashHelper.combineHash(this.newsAttachmentUrl, (descHash + seenFlag) * 31, 31);
        int expandFlag = this.isExpand ? 1 : 0;
        return attachmentHash + expandFlag;
    }

    @Override
    public String toString() {
        // The label printed is "News(", not the class name.
        StringBuilder builder = new StringBuilder("News(newsNotificationId=");
        builder.append(this.newsNotificationId);
        builder.append(", newsId=");
        builder.append(this.newsId);
        builder.append(", subject=");
        builder.append(this.subject);
        builder.append(", desc=");
        builder.append(this.desc);
        builder.append(", isSeen=");
        builder.append(this.isSeen);
        builder.append(", newsAttachmentUrl=");
        builder.append(this.newsAttachmentUrl);
        builder.append(", isExpand=");
        return builder.append(this.isExpand).append(')').toString();
    }

    public String newsId;
    public String desc;
    /**
     * Flipped by the adapter's toggle. It decides whether the detail section is shown and whether
     * the button reads more or less.
     */
    public boolean isExpand;

    public String subject;
    public String newsAttachmentUrl;
}
