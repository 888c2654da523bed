/*
 * Reacts to checked changes of the paid radio button by asking its binding to recompute the price
 * layout visibility, and writes nothing into the ticket.
 */
package com.cyvonia.organizer.binding;

/**
 * Fires on a two-way view change. Sets bit 2 on the binding while holding its lock, then requests
 * a rebind.
 */
class TicketCreateFormPaidListener implements androidx.databinding.InverseBindingListener {
    final TicketCreateFormBindingImpl binding;

    TicketCreateFormPaidListener(TicketCreateFormBindingImpl binding) {
        this.binding = binding;
    }

    @Override
    public void onChange() {
        // Marks the bound value dirty and schedules a rebind
        synchronized(binding) {
            // 0x2 falls inside the 0x6 mask in executeBindings but not inside the 0x5 mask, so the
            // ticket values are not re-read or pushed again.
            binding.dirtyFlags |= 0x2L;
        }
        binding.requestRebind();
    }
}
