package app.taskui;

import android.content.Context;
import android.view.View;

import app.ui3.CommonUtils;
import refs.ValueRef;
import tasks.TaskItem;

public final class AttachmentClickListener implements View.OnClickListener {
    // 0 opens the note attachment, any other value the follow-up attachment
    public final int type;
    public final NoteFollowupAdapter adapter;
    public final ValueRef item;

    public AttachmentClickListener(NoteFollowupAdapter adapter, ValueRef item, int type) {
        this.type = type;
        this.adapter = adapter;
        this.item = item;
    }

    @Override
    public final void onClick(View it) {
        CommonUtils utils;
        Context context;
        switch(this.type) {
        case 0:
            utils = CommonUtils.instance;
            context = this.adapter.context;
            // The item is read through the ValueRef at click time. Each bind creates its own
            // ValueRef, so this opens the attachment of the row bound with this listener.
            String attachmentUrl = ((TaskItem)this.item.value).attachmentUrl;
            utils.openFile(context, attachmentUrl);
            break;
        default:
            utils = CommonUtils.instance;
            context = this.adapter.context;
            String followUpAttachmentUrl = ((TaskItem)this.item.value).followUpAttachmentUrl;
            utils.openFile(context, followUpAttachmentUrl);
        }

    }
}
