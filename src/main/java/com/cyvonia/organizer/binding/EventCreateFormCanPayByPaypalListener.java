/*
 * Reacts to a two-way binding change by flagging bit 0x20 on its owner, so that the next rebind
 * recomputes that part. The view's value is not copied here.
 */
package com.cyvonia.organizer.binding;

class EventCreateFormCanPayByPaypalListener implements androidx.databinding.InverseBindingListener {
  final EventCreateFormBindingImpl owner;
  EventCreateFormCanPayByPaypalListener(EventCreateFormBindingImpl owner) {
    this.owner = owner;
  }

  @Override
  public void onChange() {
    // Sets bit 0x20 under the owner's lock, then requests a rebind.
    synchronized (owner) {
      owner.dirtyFlags |= 0x20L;
    }
    owner.requestRebind();
  }
}
