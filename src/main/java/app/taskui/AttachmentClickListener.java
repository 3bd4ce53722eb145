package app.taskui;

import android.content.Context;
import android.view.View;

import app.ui3.CommonUtils;
import app.tasks.ui.Task;
import kotlin.jvm.internal.Ref;

public final class AttachmentClickListener implements View.OnClickListener {
    // 0 opens the note attachment, any other value the follow-up attachment
    public final int type;
    public final NoteFollowupAdapter adapter;
    public final Ref.ObjectRef item;

    public AttachmentClickListener(NoteFollowupAdapter adapter, Ref.ObjectRef item, int type) {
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
            // The item is read through the Ref.ObjectRef at click time. Each bind creates its own
            // Ref.ObjectRef, so this opens the attachment of the row bound with this listener.
            String attachmentUrl = ((Task)this.item.element).attachmentUrl;
            utils.openFile(context, attachmentUrl);
            break;
        default:
            utils = CommonUtils.instance;
            context = this.adapter.context;
            String followUpAttachmentUrl = ((Task)this.item.element).followUpAttachmentUrl;
            utils.openFile(context, followUpAttachmentUrl);
        }

    }
}
