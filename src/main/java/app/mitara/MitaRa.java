/*
 * Plain holder for one MitaRa record: every field is a public, mutable String that the single
 * constructor sets and any caller may later read or overwrite.
 */
package app.mitara;

/**
 * One MitaRa record. The request list fills the user fields and totalAmount, the approval list the
 * entry fields; amounts and quantities are kept as text.
 */
public final class MitaRa {
    public String mitaRaId;
    public String mitaRaDisplayDate;
    public String projectId;
    public String projectTypeName;
    public String clientName;
    public String expenseTypeName;
    /**
     * Held as text, so any sum or comparison must parse it first, and a value that cannot be
     * parsed fails only at that point.
     */
    public String amount;
    public String copTypeAmount;
    public String totalQty;
    public String unitName;
    public String totalAmount;
    public String remark;
    public String mitaRaAttachmentUrl;
    public String userId;
    public String userName;
    public String userMobile;
    public String userEmail;

    /**
     * Arguments go to the fields in the order they are declared. All seventeen are Strings, so
     * swapping two of them (for example amount and copTypeAmount) still compiles. Nothing is
     * checked, so nulls are stored as given.
     */
    public MitaRa(String mitaRaId, String mitaRaDisplayDate, String projectId, String projectTypeName,
            String clientName, String expenseTypeName, String amount, String copTypeAmount, String totalQty,
            String unitName, String totalAmount, String remark, String mitaRaAttachmentUrl, String userId,
            String userName, String userMobile, String userEmail) {
        this.mitaRaId = mitaRaId;
        this.mitaRaDisplayDate = mitaRaDisplayDate;
        this.projectId = projectId;
        this.projectTypeName = projectTypeName;
        this.clientName = clientName;
        this.expenseTypeName = expenseTypeName;
        this.amount = amount;
        this.copTypeAmount = copTypeAmount;
        this.totalQty = totalQty;
        this.unitName = unitName;
        this.totalAmount = totalAmount;
        this.remark = remark;
        this.mitaRaAttachmentUrl = mitaRaAttachmentUrl;
        this.userId = userId;
        this.userName = userName;
        this.userMobile = userMobile;
        this.userEmail = userEmail;
    }
}
