/*
 * RecyclerView adapter for the news rows. onCreateViewHolder inflates the row layout and looks up
 * each required child into a binding. onBindViewHolder applies the expand, seen and attachment
 * state from the item, loads the attachment image and attaches click listeners. toggleNewsItem
 * flips expansion, refreshes the row and, the first time an unseen item is toggled, marks it seen
 * and asks the server to record that. Other classes swap newsList for the full or the filtered
 * list and then call notifyDataSetChanged.
 */
package app.clicks2;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.airbnb.lottie.LottieDrawable;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.welmenix.erp.R;
import com.welmenix.erp.facility.news.NewsListActivity;

import app.fileupload.ApiClient;
import app.ui.binding.EmdReceivedRowBinding;
import app.ui3.CommonUtils;



import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Objects;
import androidx.viewbinding.ViewBindings;
import androidx.core.content.ContextCompat;
import app.ui2.ImageRequests;
import coil.ImageLoader;
import coil.request.ImageRequest;

public final class NewsListAdapter extends RecyclerView.Adapter {
    public Context context;
    /**
     * Assigned from outside by reference, so the adapter shows whichever list the activity last
     * handed it.
     */
    public ArrayList<NewsItem> newsList;
    public NewsListAdapter(Context context, ArrayList<NewsItem> newsList) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(newsList, "newsList");
        this.context = context;
        this.newsList = newsList;
    }

    @Override
    public int getItemCount() {
        // The count follows the list currently assigned, which may be the filtered search result.
        return this.newsList.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        NewsViewHolder newsViewHolder = (NewsViewHolder) holder;
        Intrinsics.checkNotNullParameter(newsViewHolder, "holder");
        // The position indexes the list currently assigned, so it must stay in step with the last
        // notifyDataSetChanged.
        Object obj = this.newsList.get(position);
        Intrinsics.checkNotNullExpressionValue(obj, "newsList[position]");
        NewsItem newsItem = (NewsItem) obj;
        EmdReceivedRowBinding binding = newsViewHolder.binding;
        // Recycled rows keep the previous item's state, so both the expanded and the collapsed
        // branch set visibility and label.
        if (newsItem.isExpand) {
            ((LinearLayout) binding.firstView).setVisibility(View.VISIBLE);
            ((MaterialButton) binding.secondView).setText(this.context.getString(R.string.less));
        } else {
            ((LinearLayout) binding.firstView).setVisibility(View.GONE);
            ((MaterialButton) binding.secondView).setText(this.context.getString(R.string.more));
        }
        // Unseen rows change the card colour and keep the animation repeating.
        if (newsItem.isSeen) {
            ((MaterialCardView) binding.thirdView).setCardBackgroundColor(ContextCompat.getColor(this.context, R.color.color_white));
            ((LottieAnimationView) binding.fourthView).setRepeatCount(0);
        } else {
            ((MaterialCardView) binding.thirdView).setCardBackgroundColor(ContextCompat.getColor(this.context, R.color.color_yellow_100));
            ((LottieAnimationView) binding.fourthView).setRepeatCount(LottieDrawable.INFINITE);
            ((LottieAnimationView) binding.fourthView).playAnimation();
        }
        // The image view is hidden when CommonUtils reports the attachment URL as null or empty,
        // and shown again otherwise, because recycled rows keep their old visibility.
        if (CommonUtils.instance.isNullOrEmpty(newsItem.newsAttachmentUrl)) {
            ((ImageView) binding.imageView).setVisibility(View.GONE);
        } else {
            ((ImageView) binding.imageView).setVisibility(View.VISIBLE);
        }
        ((TextView) binding.rowItem).setText(newsItem.subject);
        ((TextView) binding.titleText).setText(newsItem.desc);
        // The image request below is built and enqueued even when the view was just hidden, using
        // whatever URL the item holds.
        ImageView imageView = (ImageView) binding.imageView;
        Intrinsics.checkNotNullExpressionValue(imageView, "ivAttachment");
        String attachmentUrl = newsItem.newsAttachmentUrl;
        // The loader comes from ImageRequests. The request itself is built with the image view's
        // own context and targets that same view.
        ImageLoader imageLoader = ImageRequests.requestFor(imageView, "context");
        Context imageContext = imageView.getContext();
        Intrinsics.checkNotNullExpressionValue(imageContext, "context");
        ImageRequest.Builder requestBuilder = new ImageRequest.Builder(imageContext);
        requestBuilder.data(attachmentUrl);
        requestBuilder.target(imageView);
        // Coil's enqueue runs asynchronously, so the image appears after binding has returned.
        imageLoader.enqueue(requestBuilder.build());
        ((ImageView) binding.imageView).setOnClickListener(new ClickHandler(this, newsItem));
        ((MaterialButton) binding.secondView).setOnClickListener(new NewsClickListener(this, position, newsItem, 0));
        // The expand button uses source 0 and the whole row uses source 1. Both reach
        // toggleNewsItem with the position captured here.
        newsViewHolder.itemView.setOnClickListener(new NewsClickListener(this, position, newsItem, 1));
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        Intrinsics.checkNotNullParameter(viewGroup, "parent");
        // attachToRoot is false because RecyclerView attaches the row itself.
        View rowView = LayoutInflater.from(this.context).inflate(R.layout.row_news_list, viewGroup, false);
        // missingId always holds the ID being looked up, so the exception at the end names the
        // first child that is absent. Example: if llExpand is missing, the message names llExpand.
        int missingId = R.id.btnExpand;
        MaterialButton materialButton = (MaterialButton) ViewBindings.findChildViewById(rowView, R.id.btnExpand);
        if (materialButton != null) {
            // The inflated root itself is the card. It is passed twice to the binding, once as
            // root and once as the card view.
            MaterialCardView materialCardView = (MaterialCardView) rowView;
            missingId = R.id.ivAttachment;
            ImageView imageView = (ImageView) ViewBindings.findChildViewById(rowView, R.id.ivAttachment);
            if (imageView != null) {
                missingId = R.id.lavNotification;
                LottieAnimationView lottieAnimationView = (LottieAnimationView) ViewBindings.findChildViewById(rowView, R.id.lavNotification);
                if (lottieAnimationView != null) {
                    missingId = R.id.llExpand;
                    LinearLayout linearLayout = (LinearLayout) ViewBindings.findChildViewById(rowView, R.id.llExpand);
                    if (linearLayout != null) {
                        missingId = R.id.tvDesc;
                        TextView descView = (TextView) ViewBindings.findChildViewById(rowView, R.id.tvDesc);
                        if (descView != null) {
                            missingId = R.id.tvNewsTime;
                            TextView newsTimeView = (TextView) ViewBindings.findChildViewById(rowView, R.id.tvNewsTime);
                            if (newsTimeView != null) {
                                missingId = R.id.tvSubject;
                                TextView subjectView = (TextView) ViewBindings.findChildViewById(rowView, R.id.tvSubject);
                                if (subjectView != null) {
                                    // The argument order fixes which binding field holds which
                                    // view: card, button, card, image, animation, detail layout,
                                    // description, time, subject.
                                    return new NewsViewHolder(new EmdReceivedRowBinding(materialCardView, materialButton, materialCardView, imageView, lottieAnimationView, linearLayout, descView, newsTimeView, subjectView));
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null. The resource name of that ID is added to the
        // message.
        throw new NullPointerException("Missing required view with ID: ".concat(rowView.getResources().getResourceName(missingId)));
    }

    /**
     * Mutates the item in place. Because the search list holds the same item objects as the full
     * list, the change shows in both.
     */
    public final void toggleNewsItem(int position, NewsItem newsItem) {
        newsItem.isExpand = !newsItem.isExpand;
        // Triggers a rebind of this row so that onBindViewHolder applies the new expand and seen
        // state.
        this.notifyItemChanged(position);
        // isSeen is set before the request is sent, so later toggles never send it again, even if
        // this request fails.
        if (!newsItem.isSeen) {
            newsItem.isSeen = true;
            Context context = this.context;
            // The server update is made only when the adapter's context is the news activity.
            // Otherwise only the local flag changes.
            if (context instanceof NewsListActivity) {
                NewsListActivity newsListActivity = (NewsListActivity) context;
                String notificationId = newsItem.newsNotificationId;
                Objects.requireNonNull(newsListActivity);
                Intrinsics.checkNotNullParameter(notificationId, "newsNotificationId");
                HashMap hashMap = new HashMap();
                hashMap.put("systemProject", "Facility");
                hashMap.put("systemModuleFunction", "updateNewsNotificationSeenStatus");
                hashMap.put("newsNotificationId", notificationId);
                // SeenStatusCallback then fetches the unseen count once this update succeeds.
                ApiClient.sendRequest(ApiClient.instance, newsListActivity.context, hashMap, new SeenStatusCallback(newsListActivity), null, null, 24);
            }
        }
    }

    /**
     * Holds one row's binding. Its item view is the binding's card view.
     */
    public final class NewsViewHolder extends RecyclerView.ViewHolder {
        public final EmdReceivedRowBinding binding;

        public NewsViewHolder(EmdReceivedRowBinding binding) {
            super(binding.getCardView());
            this.binding = binding;
        }
    }
}
