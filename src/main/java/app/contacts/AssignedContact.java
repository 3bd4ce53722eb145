/*
 * Holds one assigned contact as three public strings (id, name, department), with equality over
 * all three fields, a hash that mixes all three, and a readable string form.
 */
package app.contacts;


import kotlin.jvm.internal.Intrinsics;
import app.cms.HashHelper;

public final class AssignedContact {

    public String contactId;
    public String contactName;
    public String department;

    /**
     * The no-argument form fills in id "0" and empty strings, so an object built this way has no
     * null fields.
     */
    public AssignedContact() {
        this("0", "", "");
    }

    public AssignedContact(String id, String name, String dept) {
        this.contactId = id;
        this.contactName = name;
        this.department = dept;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AssignedContact)) {
            return false;
        }
        AssignedContact assignedContact = (AssignedContact) obj;
        // Intrinsics.areEqual treats two nulls as equal, so equals itself tolerates null fields.
        return Intrinsics.areEqual(this.contactId, assignedContact.contactId) && Intrinsics.areEqual(this.contactName, assignedContact.contactName) && Intrinsics.areEqual(this.department, assignedContact.department);
    }

    @Override
    public int hashCode() {
        // Calls hashCode directly on department and contactId, so a null in either makes this
        // throw NullPointerException.
        return this.department.hashCode() + HashHelper.combineHash(this.contactName, this.contactId.hashCode() * 31, 31);
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder("AssignedContact(id=");
        builder.append(this.contactId);
        builder.append(", name=");
        builder.append(this.contactName);
        builder.append(", dept=");
        return builder.append(this.department).append(')').toString();
    }
}
