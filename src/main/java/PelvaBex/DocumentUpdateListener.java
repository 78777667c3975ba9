/*
 * Listens for Swing document changes and, on any insertion, removal or attribute change, asks
 * Owner's static refresh to update four of the owner's fields. Each field is paired with the
 * owner's shared context and its own target. The listener only routes the events; the refresh work
 * happens in Owner.
 */
package PelvaBex;

import javax.swing.event.DocumentEvent;
import javax.swing.event.DocumentListener;

final class DocumentUpdateListener implements DocumentListener {
   /**
    * Set only in the constructor, and read again on every event, so the listener always works
    * against this owner's current fields.
    */
   private Owner owner;

   DocumentUpdateListener(Owner owner) {
      this.owner = owner;
   }

   // Every kind of document change refreshes all four fields the same way.
   @Override
   public final void insertUpdate(DocumentEvent e) {
      // Context and target are fetched anew for each call and the event is ignored.
      Owner.refresh(this.owner.firstField, Owner.getContext(this.owner), Owner.getFirstTarget(this.owner));
      Owner.refresh(this.owner.secondField, Owner.getContext(this.owner), Owner.getSecondTarget(this.owner));
      Owner.refresh(this.owner.thirdField, Owner.getContext(this.owner), Owner.getThirdTarget(this.owner));
      Owner.refresh(this.owner.fourthField, Owner.getContext(this.owner), Owner.getFourthTarget(this.owner));
   }

   @Override
   public final void removeUpdate(DocumentEvent e) {
      Owner.refresh(this.owner.firstField, Owner.getContext(this.owner), Owner.getFirstTarget(this.owner));
      Owner.refresh(this.owner.secondField, Owner.getContext(this.owner), Owner.getSecondTarget(this.owner));
      Owner.refresh(this.owner.thirdField, Owner.getContext(this.owner), Owner.getThirdTarget(this.owner));
      Owner.refresh(this.owner.fourthField, Owner.getContext(this.owner), Owner.getFourthTarget(this.owner));
   }

   @Override
   public final void changedUpdate(DocumentEvent e) {
      // Attribute changes trigger the same refresh even when the text itself is unchanged.
      Owner.refresh(this.owner.firstField, Owner.getContext(this.owner), Owner.getFirstTarget(this.owner));
      Owner.refresh(this.owner.secondField, Owner.getContext(this.owner), Owner.getSecondTarget(this.owner));
      Owner.refresh(this.owner.thirdField, Owner.getContext(this.owner), Owner.getThirdTarget(this.owner));
      Owner.refresh(this.owner.fourthField, Owner.getContext(this.owner), Owner.getFourthTarget(this.owner));
   }
}
