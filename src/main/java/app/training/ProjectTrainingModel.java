/*
 * Holds one training record (client, raw and display dates, location and type, participant
 * details, attachment URLs, assigned users and a trainer flag) and carries it between Android
 * components as a Parcelable. Every instance passes through the 27-argument constructor: the
 * no-argument and mask constructors forward to it, and CREATOR calls it after reading a parcel, so
 * its null checks and the copy of the certificate URL into pdfPath always apply. writeToParcel and
 * createFromParcel must keep the same field order and encodings, because the parcel carries no
 * field names. equals, hashCode and toString cover the 27 constructor fields but leave out
 * pdfPath.
 */
package app.training;

import android.os.Parcel;
import android.os.Parcelable;

import app.cms.HashHelper;
import crm.model.UserInfo;
import app.quotation2.ParcelItemAccumulator;
import app.quotation2.ParcelListWriter;

import java.util.ArrayList;
import java.util.Iterator;
import kotlin.jvm.internal.Intrinsics;

public final class ProjectTrainingModel implements Parcelable {
    /**
     * The constructor rejects null here, hashCode calls its hashCode directly, and the row click
     * listener passes it on to open the client detail screen.
     */
    public String clientId;

    public String clientName;

    /**
     * Stored apart from displayDateOfIssue; nothing in this class converts one into the other, so
     * whoever builds the model sets both, and the same holds for the training and due dates.
     */
    public String dateOfIssue;

    public String dateOfTraining;

    public String displayDateOfIssue;

    public String displayDateOfTraining;

    public String displayDueDate;

    public String dueDate;

    /**
     * Kept as text and never parsed here, so a blank or non-numeric value passes through
     * unchanged.
     */
    public String participantCount;

    public String status;

    public String trainerId;

    public String trainingId;

    public String trainingLocation;

    public String trainingLocationType;

    public String trainingNo;

    public String trainingTypeId;

    public String trainingTypeName;

    /**
     * Parceled as an int count followed by each UserInfo's own output; equals compares it as a
     * list, so the same users in another order make two models unequal.
     */
    public ArrayList<UserInfo> assignedUsers;

    public String deliveredId;

    public String siteAddressId;

    public String participantId;

    public String participantName;

    public String participantDepartment;

    public String participantDesignation;

    public String trainingAttachmentPDFUrl;

    /**
     * The constructor copies this into pdfPath; assigning this field afterwards leaves pdfPath
     * holding the old value.
     */
    public String trainingCertificateAttachmentPDFUrl;

    /** The certificate PDF under the name the row menu checks before offering "PDF". */
    public String pdfPath;

    /**
     * Not derived from assignedUsers or trainerId; it changes only through the constructors or by
     * direct assignment.
     */
    public boolean isAssignedUserRoleTypeTrainer;

    /**
     * Android uses this to rebuild a model from a Parcel, for example from the selectedObject
     * extra that the row click listener puts in an Intent.
     */
    public static final Creator<ProjectTrainingModel> CREATOR;

    static {
        // Declared inside the static initializer and stored once in CREATOR, so every unparceling
        // goes through this one instance.
        final class ParcelCreator implements Creator {
            @Override
            public Object createFromParcel(Parcel parcel) {
                // Reads the values strictly in the order writeToParcel writes them; a parcel in
                // any other layout puts values into the wrong fields.
                Intrinsics.checkNotNullParameter(parcel, "parcel");
                String clientId = parcel.readString();
                String clientName = parcel.readString();
                String dateOfIssue = parcel.readString();
                String dateOfTraining = parcel.readString();
                String displayDateOfIssue = parcel.readString();
                String displayDateOfTraining = parcel.readString();
                String displayDueDate = parcel.readString();
                String dueDate = parcel.readString();
                String participantCount = parcel.readString();
                String status = parcel.readString();
                String trainerId = parcel.readString();
                String trainingId = parcel.readString();
                String trainingLocation = parcel.readString();
                String trainingLocationType = parcel.readString();
                String trainingNo = parcel.readString();
                String trainingTypeId = parcel.readString();
                String trainingTypeName = parcel.readString();
                // The user count written ahead of the users, used both as the list's starting
                // capacity and as the loop's end value.
                int size = parcel.readInt();
                ArrayList<UserInfo> assignedUsers = new ArrayList<>(size);
                // The loop has no body: each pass calls ParcelItemAccumulator.addFromParcel with
                // UserInfo.CREATOR, the parcel, the list and the current index, and the value it
                // returns becomes the next index, until that equals size. With size 0 the loop
                // never runs and the list stays empty.
                for (int i = 0; i != size; i = ParcelItemAccumulator.addFromParcel(UserInfo.CREATOR, parcel, assignedUsers, i, 1)) {
                }
                String deliveredId = parcel.readString();
                String siteAddressId = parcel.readString();
                String participantId = parcel.readString();
                String participantName = parcel.readString();
                String participantDepartment = parcel.readString();
                String participantDesignation = parcel.readString();
                String trainingAttachmentPDFUrl = parcel.readString();
                String trainingCertificateAttachmentPDFUrl = parcel.readString();
                boolean isAssignedUserRoleTypeTrainer = parcel.readInt() != 0;
                // Building through the main constructor recomputes pdfPath, which is never
                // parceled; a null string read back would fail that constructor's null checks, so
                // every string written must be non-null.
                return new ProjectTrainingModel(clientId, clientName, dateOfIssue, dateOfTraining, displayDateOfIssue,
                        displayDateOfTraining, displayDueDate, dueDate, participantCount, status, trainerId, trainingId,
                        trainingLocation, trainingLocationType, trainingNo, trainingTypeId, trainingTypeName,
                        assignedUsers, deliveredId, siteAddressId, participantId, participantName,
                        participantDepartment, participantDesignation, trainingAttachmentPDFUrl,
                        trainingCertificateAttachmentPDFUrl, isAssignedUserRoleTypeTrainer);
            }

            @Override
            public Object[] newArray(int size) {
                // Gives Android a correctly typed array when models are unparceled as an array.
                return new ProjectTrainingModel[size];
            }
        }
        CREATOR = new ParcelCreator();
    }

    /**
     * 134217727 is 0x7FFFFFF, all 27 mask bits set, so the mask constructor swaps each null for
     * its default: every string becomes empty, assignedUsers a new empty list and the flag false.
     * Passing these nulls straight to the main constructor would fail its null checks.
     */
    public ProjectTrainingModel() {
        this(null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, false, 134217727);
    }

    public ProjectTrainingModel(String clientId,
            String clientName,
            String dateOfIssue,
            String dateOfTraining,
            String displayDateOfIssue,
            String displayDateOfTraining,
            String displayDueDate,
            String dueDate,
            String participantCount,
            String status,
            String trainerId,
            String trainingId,
            String trainingLocation,
            String trainingLocationType,
            String trainingNo,
            String trainingTypeId,
            String trainingTypeName,
            ArrayList<UserInfo> assignedUsers,
            String deliveredId,
            String siteAddressId,
            String participantId,
            String participantName,
            String participantDepartment,
            String participantDesignation,
            String trainingAttachmentPDFUrl,
            String trainingCertificateAttachmentPDFUrl,
            boolean isAssignedUserRoleTypeTrainer) {
        // Every reference argument must be non-null; the first null fails here, naming the
        // parameter, before any field is assigned, so no half-built model results.
        Intrinsics.checkNotNullParameter(clientId, "clientId");
        Intrinsics.checkNotNullParameter(clientName, "clientName");
        Intrinsics.checkNotNullParameter(dateOfIssue, "dateOfIssue");
        Intrinsics.checkNotNullParameter(dateOfTraining, "dateOfTraining");
        Intrinsics.checkNotNullParameter(displayDateOfIssue, "displayDateOfIssue");
        Intrinsics.checkNotNullParameter(displayDateOfTraining, "displayDateOfTraining");
        Intrinsics.checkNotNullParameter(displayDueDate, "displayDueDate");
        Intrinsics.checkNotNullParameter(dueDate, "dueDate");
        Intrinsics.checkNotNullParameter(participantCount, "participantCount");
        Intrinsics.checkNotNullParameter(status, "status");
        Intrinsics.checkNotNullParameter(trainerId, "trainerId");
        Intrinsics.checkNotNullParameter(trainingId, "trainingId");
        Intrinsics.checkNotNullParameter(trainingLocation, "trainingLocation");
        Intrinsics.checkNotNullParameter(trainingLocationType, "trainingLocationType");
        Intrinsics.checkNotNullParameter(trainingNo, "trainingNo");
        Intrinsics.checkNotNullParameter(trainingTypeId, "trainingTypeId");
        Intrinsics.checkNotNullParameter(trainingTypeName, "trainingTypeName");
        Intrinsics.checkNotNullParameter(assignedUsers, "assignedUsers");
        Intrinsics.checkNotNullParameter(deliveredId, "deliveredId");
        Intrinsics.checkNotNullParameter(siteAddressId, "siteAddressId");
        Intrinsics.checkNotNullParameter(participantId, "participantId");
        Intrinsics.checkNotNullParameter(participantName, "participantName");
        Intrinsics.checkNotNullParameter(participantDepartment, "participantDepartment");
        Intrinsics.checkNotNullParameter(participantDesignation, "participantDesignation");
        Intrinsics.checkNotNullParameter(trainingAttachmentPDFUrl, "trainingAttachmentPDFUrl");
        Intrinsics.checkNotNullParameter(trainingCertificateAttachmentPDFUrl, "trainingCertificateAttachmentPDFUrl");
        this.clientId = clientId;
        this.clientName = clientName;
        this.dateOfIssue = dateOfIssue;
        this.dateOfTraining = dateOfTraining;
        this.displayDateOfIssue = displayDateOfIssue;
        this.displayDateOfTraining = displayDateOfTraining;
        this.displayDueDate = displayDueDate;
        this.dueDate = dueDate;
        this.participantCount = participantCount;
        this.status = status;
        this.trainerId = trainerId;
        this.trainingId = trainingId;
        this.trainingLocation = trainingLocation;
        this.trainingLocationType = trainingLocationType;
        this.trainingNo = trainingNo;
        this.trainingTypeId = trainingTypeId;
        this.trainingTypeName = trainingTypeName;
        this.assignedUsers = assignedUsers;
        this.deliveredId = deliveredId;
        this.siteAddressId = siteAddressId;
        this.participantId = participantId;
        this.participantName = participantName;
        this.participantDepartment = participantDepartment;
        this.participantDesignation = participantDesignation;
        this.trainingAttachmentPDFUrl = trainingAttachmentPDFUrl;
        this.trainingCertificateAttachmentPDFUrl = trainingCertificateAttachmentPDFUrl;
        // pdfPath is filled only here, so it follows the certificate URL at construction time; it
        // is neither parceled nor compared, and rebuilding a model is what brings it back.
        this.pdfPath = trainingCertificateAttachmentPDFUrl;
        this.isAssignedUserRoleTypeTrainer = isAssignedUserRoleTypeTrainer;
    }

    // Each set bit in the mask replaces the matching argument with its default value
    public ProjectTrainingModel(String clientId, String clientName, String dateOfIssue, String dateOfTraining, String displayDateOfIssue, String displayDateOfTraining, String displayDueDate, String dueDate, String participantCount, String status, String trainerId, String trainingId, String trainingLocation, String trainingLocationType, String trainingNo, String trainingTypeId, String trainingTypeName, ArrayList assignedUsers, String deliveredId, String siteAddressId, String participantId, String participantName, String participantDepartment, String participantDesignation, String trainingAttachmentPDFUrl, String trainingCertificateAttachmentPDFUrl, boolean isAssignedUserRoleTypeTrainer, int mask) {
        // Bit k, counting from 0, stands for argument k+1 in order: mask 0x5 sets the 1 and 4
        // bits, so clientId and dateOfIssue become empty while clientName and the rest keep what
        // was passed. A defaulted argument's passed value is ignored, so null is fine there, and
        // each defaulted assignedUsers is a fresh list never shared between instances.
        this((mask & 1) != 0 ? "" : clientId, (mask & 2) != 0 ? "" : clientName, (mask & 4) != 0 ? "" : dateOfIssue,
                (mask & 8) != 0 ? "" : dateOfTraining, (mask & 0x10) != 0 ? "" : displayDateOfIssue,
                (mask & 0x20) != 0 ? "" : displayDateOfTraining, (mask & 0x40) != 0 ? "" : displayDueDate,
                (mask & 0x80) != 0 ? "" : dueDate, (mask & 0x100) != 0 ? "" : participantCount,
                (mask & 0x200) != 0 ? "" : status, (mask & 0x400) != 0 ? "" : trainerId,
                (mask & 0x800) != 0 ? "" : trainingId, (mask & 0x1000) != 0 ? "" : trainingLocation,
                (mask & 0x2000) != 0 ? "" : trainingLocationType, (mask & 0x4000) != 0 ? "" : trainingNo,
                (mask & 0x8000) != 0 ? "" : trainingTypeId, (mask & 0x10000) != 0 ? "" : trainingTypeName,
                (mask & 0x20000) != 0 ? new ArrayList() : assignedUsers, (mask & 0x40000) != 0 ? "" : deliveredId,
                (mask & 0x80000) != 0 ? "" : siteAddressId, (mask & 0x100000) != 0 ? "" : participantId,
                (mask & 0x200000) != 0 ? "" : participantName, (mask & 0x400000) != 0 ? "" : participantDepartment,
                (mask & 0x800000) != 0 ? "" : participantDesignation,
                (mask & 0x1000000) != 0 ? "" : trainingAttachmentPDFUrl,
                (mask & 0x2000000) != 0 ? "" : trainingCertificateAttachmentPDFUrl,
                (mask & 0x4000000) != 0 ? false : isAssignedUserRoleTypeTrainer);
    }

    /**
     * 0 reports no special contents, such as file descriptors, for this parcelable.
     */
    public int describeContents() {
        return 0;
    }

    /**
     * Checks fields in declaration order and returns false at the first mismatch.
     * Intrinsics.areEqual counts two nulls as equal and otherwise calls equals, so strings compare
     * by content and assignedUsers by its elements in order. pdfPath is not compared, so two
     * models that differ only there are equal.
     */
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof ProjectTrainingModel)) {
            return false;
        } else {
            ProjectTrainingModel model = (ProjectTrainingModel)other;
            if (!Intrinsics.areEqual(this.clientId, model.clientId)) {
                return false;
            } else if (!Intrinsics.areEqual(this.clientName, model.clientName)) {
                return false;
            } else if (!Intrinsics.areEqual(this.dateOfIssue, model.dateOfIssue)) {
                return false;
            } else if (!Intrinsics.areEqual(this.dateOfTraining, model.dateOfTraining)) {
                return false;
            } else if (!Intrinsics.areEqual(this.displayDateOfIssue, model.displayDateOfIssue)) {
                return false;
            } else if (!Intrinsics.areEqual(this.displayDateOfTraining, model.displayDateOfTraining)) {
                return false;
            } else if (!Intrinsics.areEqual(this.displayDueDate, model.displayDueDate)) {
                return false;
            } else if (!Intrinsics.areEqual(this.dueDate, model.dueDate)) {
                return false;
            } else if (!Intrinsics.areEqual(this.participantCount, model.participantCount)) {
                return false;
            } else if (!Intrinsics.areEqual(this.status, model.status)) {
                return false;
            } else if (!Intrinsics.areEqual(this.trainerId, model.trainerId)) {
                return false;
            } else if (!Intrinsics.areEqual(this.trainingId, model.trainingId)) {
                return false;
            } else if (!Intrinsics.areEqual(this.trainingLocation, model.trainingLocation)) {
                return false;
            } else if (!Intrinsics.areEqual(this.trainingLocationType, model.trainingLocationType)) {
                return false;
            } else if (!Intrinsics.areEqual(this.trainingNo, model.trainingNo)) {
                return false;
            } else if (!Intrinsics.areEqual(this.trainingTypeId, model.trainingTypeId)) {
                return false;
            } else if (!Intrinsics.areEqual(this.trainingTypeName, model.trainingTypeName)) {
                return false;
            } else if (!Intrinsics.areEqual(this.assignedUsers, model.assignedUsers)) {
                return false;
            } else if (!Intrinsics.areEqual(this.deliveredId, model.deliveredId)) {
                return false;
            } else if (!Intrinsics.areEqual(this.siteAddressId, model.siteAddressId)) {
                return false;
            } else if (!Intrinsics.areEqual(this.participantId, model.participantId)) {
                return false;
            } else if (!Intrinsics.areEqual(this.participantName, model.participantName)) {
                return false;
            } else if (!Intrinsics.areEqual(this.participantDepartment, model.participantDepartment)) {
                return false;
            } else if (!Intrinsics.areEqual(this.participantDesignation, model.participantDesignation)) {
                return false;
            } else if (!Intrinsics.areEqual(this.trainingAttachmentPDFUrl, model.trainingAttachmentPDFUrl)) {
                return false;
            } else if (!Intrinsics.areEqual(this.trainingCertificateAttachmentPDFUrl, model.trainingCertificateAttachmentPDFUrl)) {
                return false;
            } else {
                return this.isAssignedUserRoleTypeTrainer == model.isAssignedUserRoleTypeTrainer;
            }
        }
    }

    /**
     * Starts from clientId's hash times 31, then folds in the other fields through
     * HashHelper.combineHash in the same order equals checks them, passing 31 each time. It reads
     * only fields that equals compares, and clientId must be non-null because its hashCode is
     * called directly.
     */
    public int hashCode() {
        int result = this.clientId.hashCode() * 31;
        result = HashHelper.combineHash(this.clientName, result, 31);
        result = HashHelper.combineHash(this.dateOfIssue, result, 31);
        result = HashHelper.combineHash(this.dateOfTraining, result, 31);
        result = HashHelper.combineHash(this.displayDateOfIssue, result, 31);
        result = HashHelper.combineHash(this.displayDateOfTraining, result, 31);
        result = HashHelper.combineHash(this.displayDueDate, result, 31);
        result = HashHelper.combineHash(this.dueDate, result, 31);
        result = HashHelper.combineHash(this.participantCount, result, 31);
        result = HashHelper.combineHash(this.status, result, 31);
        result = HashHelper.combineHash(this.trainerId, result, 31);
        result = HashHelper.combineHash(this.trainingId, result, 31);
        result = HashHelper.combineHash(this.trainingLocation, result, 31);
        result = HashHelper.combineHash(this.trainingLocationType, result, 31);
        result = HashHelper.combineHash(this.trainingNo, result, 31);
        result = HashHelper.combineHash(this.trainingTypeId, result, 31);
        result = HashHelper.combineHash(this.trainingTypeName, result, 31);
        result = HashHelper.combineHash(this.assignedUsers, result, 31);
        result = HashHelper.combineHash(this.deliveredId, result, 31);
        result = HashHelper.combineHash(this.siteAddressId, result, 31);
        result = HashHelper.combineHash(this.participantId, result, 31);
        result = HashHelper.combineHash(this.participantName, result, 31);
        result = HashHelper.combineHash(this.participantDepartment, result, 31);
        result = HashHelper.combineHash(this.participantDesignation, result, 31);
        result = HashHelper.combineHash(this.trainingAttachmentPDFUrl, result, 31);
        result = HashHelper.combineHash(this.trainingCertificateAttachmentPDFUrl, result, 31);
        // The flag adds 1 or 0 last, so two models that differ only in the flag hash exactly one
        // apart.
        return result + (this.isAssignedUserRoleTypeTrainer ? 1 : 0);
    }

    /**
     * Prints the 27 compared fields as name=value pairs in declaration order; pdfPath is omitted
     * and assignedUsers prints through the list's own toString.
     */
    public String toString() {
        StringBuilder builder = new StringBuilder("ProjectTrainingModel(clientId=");
        builder.append(this.clientId);
        builder.append(", clientName=");
        builder.append(this.clientName);
        builder.append(", dateOfIssue=");
        builder.append(this.dateOfIssue);
        builder.append(", dateOfTraining=");
        builder.append(this.dateOfTraining);
        builder.append(", displayDateOfIssue=");
        builder.append(this.displayDateOfIssue);
        builder.append(", displayDateOfTraining=");
        builder.append(this.displayDateOfTraining);
        builder.append(", displayDueDate=");
        builder.append(this.displayDueDate);
        builder.append(", dueDate=");
        builder.append(this.dueDate);
        builder.append(", participantCount=");
        builder.append(this.participantCount);
        builder.append(", status=");
        builder.append(this.status);
        builder.append(", trainerId=");
        builder.append(this.trainerId);
        builder.append(", trainingId=");
        builder.append(this.trainingId);
        builder.append(", trainingLocation=");
        builder.append(this.trainingLocation);
        builder.append(", trainingLocationType=");
        builder.append(this.trainingLocationType);
        builder.append(", trainingNo=");
        builder.append(this.trainingNo);
        builder.append(", trainingTypeId=");
        builder.append(this.trainingTypeId);
        builder.append(", trainingTypeName=");
        builder.append(this.trainingTypeName);
        builder.append(", assignedUsers=");
        builder.append(this.assignedUsers);
        builder.append(", deliveredId=");
        builder.append(this.deliveredId);
        builder.append(", siteAddressId=");
        builder.append(this.siteAddressId);
        builder.append(", participantId=");
        builder.append(this.participantId);
        builder.append(", participantName=");
        builder.append(this.participantName);
        builder.append(", participantDepartment=");
        builder.append(this.participantDepartment);
        builder.append(", participantDesignation=");
        builder.append(this.participantDesignation);
        builder.append(", trainingAttachmentPDFUrl=");
        builder.append(this.trainingAttachmentPDFUrl);
        builder.append(", trainingCertificateAttachmentPDFUrl=");
        builder.append(this.trainingCertificateAttachmentPDFUrl);
        builder.append(", isAssignedUserRoleTypeTrainer=");
        builder.append(this.isAssignedUserRoleTypeTrainer);
        builder.append(')');
        return builder.toString();
    }

    /**
     * This write order is the contract createFromParcel reads back field by field, so a field
     * added, removed or moved must change in both places at the same position.
     */
    public void writeToParcel(Parcel out, int flags) {
        // out must be non-null; the check fails with its parameter name before anything is
        // written.
        Intrinsics.checkNotNullParameter(out, "out");
        out.writeString(this.clientId);
        out.writeString(this.clientName);
        out.writeString(this.dateOfIssue);
        out.writeString(this.dateOfTraining);
        out.writeString(this.displayDateOfIssue);
        out.writeString(this.displayDateOfTraining);
        out.writeString(this.displayDueDate);
        out.writeString(this.dueDate);
        out.writeString(this.participantCount);
        out.writeString(this.status);
        out.writeString(this.trainerId);
        out.writeString(this.trainingId);
        out.writeString(this.trainingLocation);
        out.writeString(this.trainingLocationType);
        out.writeString(this.trainingNo);
        out.writeString(this.trainingTypeId);
        out.writeString(this.trainingTypeName);
        // createFromParcel reads an int count before the users and uses it as its loop bound, so
        // the list size has to land at this point; the returned iterator then walks the same list.
        Iterator iterator = ParcelListWriter.writeSizeAndIterator(this.assignedUsers, out);

        while(iterator.hasNext()) {
            UserInfo user = (UserInfo)iterator.next();
            // Each user writes itself with the caller's flags, so its layout must match what
            // UserInfo.CREATOR reads on the other side.
            user.writeToParcel(out, flags);
        }

        // The remaining eight strings follow the user list, in the order createFromParcel reads
        // them after rebuilding assignedUsers.
        out.writeString(this.deliveredId);
        out.writeString(this.siteAddressId);
        out.writeString(this.participantId);
        out.writeString(this.participantName);
        out.writeString(this.participantDepartment);
        out.writeString(this.participantDesignation);
        out.writeString(this.trainingAttachmentPDFUrl);
        out.writeString(this.trainingCertificateAttachmentPDFUrl);
        // Written last as 1 for true and 0 for false; the reader treats any non-zero int as true.
        out.writeInt(!this.isAssignedUserRoleTypeTrainer ? 0 : 1);
    }
}
