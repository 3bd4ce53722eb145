/*
 * Value object for one phone contact with id, name and number, giving field-by-field equality, a
 * matching hash and a readable string form.
 */
package app.contacts;

import java.util.Objects;

import app.cms.HashHelper;

public final class ContactNumberModel {
   public String id;
   public String name;
   public String number;

   public ContactNumberModel() {
      this("", "", "");
   }

   public ContactNumberModel(String id, String name, String number) {
      this.id = id;
      this.name = name;
      this.number = number;
   }

   @Override
   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof ContactNumberModel)) {
         return false;
      } else {
         // Objects.equals makes each comparison null-safe, so two models whose names are both null
         // still compare equal.
         ContactNumberModel model = (ContactNumberModel) other;
         if (!Objects.equals(this.id, model.id)) {
            return false;
         } else if (!Objects.equals(this.name, model.name)) {
            return false;
         } else {
            return Objects.equals(this.number, model.number);
         }
      }
   }

   @Override
   public int hashCode() {
      // id and number must be non-null here because hashCode is called on them directly. The
      // no-argument constructor gives them empty strings.
      int result = this.id.hashCode() * 31;
      int combined = HashHelper.combineHash(this.name, result, 31);
      return this.number.hashCode() + combined;
   }

   @Override
   public String toString() {
      return new StringBuilder("ContactNumberModel(id=").append(this.id)
              .append(", name=").append(this.name).append(", number=").append(this.number).append(')').toString();
   }
}
