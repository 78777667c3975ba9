/*
 * Runs one fixed sequence for inserts, removals and attribute changes alike. First updateState
 * records the caret and selection into editState, then readDocument refreshes primaryView and
 * secondaryView, each with its own snapshot. The focus check stops changes made by code, while
 * another component has focus, from touching this state.
 */
package PelvaBex;

import javax.swing.event.DocumentEvent;
import javax.swing.event.DocumentListener;

/**
  * Refreshes the owner's state whenever the document changes while the
  * owner's text component has the focus.
  */
final class CaretStateDocumentListener implements DocumentListener {

	private Owner owner;

	CaretStateDocumentListener( Owner owner ) {
		super();
		this.owner = owner;
	}

	public final void insertUpdate( DocumentEvent e ) {
		if ( owner.textComponent.isFocusOwner() ) {
			// Caret and selection are read again for each call, so every step sees their current
			// values. editState is set before either view is read.
			Owner.updateState( owner.editState, Owner.readCaret( owner ), Owner.readSelection( owner ) );
			Owner.readDocument( owner, owner.primaryView, Owner.readSelection( owner ), owner.primarySnapshot() );
			Owner.readDocument( owner, owner.secondaryView, Owner.readSelection( owner ), owner.secondarySnapshot() );
		}
	}

	public final void removeUpdate( DocumentEvent e ) {
		if ( owner.textComponent.isFocusOwner() ) {
			Owner.updateState( owner.editState, Owner.readCaret( owner ), Owner.readSelection( owner ) );
			Owner.readDocument( owner, owner.primaryView, Owner.readSelection( owner ), owner.primarySnapshot() );
			Owner.readDocument( owner, owner.secondaryView, Owner.readSelection( owner ), owner.secondarySnapshot() );
		}
	}

	public final void changedUpdate( DocumentEvent e ) {
		if ( owner.textComponent.isFocusOwner() ) {
			Owner.updateState( owner.editState, Owner.readCaret( owner ), Owner.readSelection( owner ) );
			Owner.readDocument( owner, owner.primaryView, Owner.readSelection( owner ), owner.primarySnapshot() );
			Owner.readDocument( owner, owner.secondaryView, Owner.readSelection( owner ), owner.secondarySnapshot() );
		}
	}

}
