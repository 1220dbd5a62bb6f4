/*
 * Zero-argument callback that, when G runs, passes its stored item to onSelect and returns
 * dh.q_2.a. TimezoneDropdownContent creates one for each timezone.
 */
package com.vellemex.ikeyconnect.ui.add_lock.admin_code;

public final class DropdownItemClickAction extends qh.l_2 implements ph.a_2 {
   public final ph.l_2<String, dh.q_2> onSelect;
   public final String item;

   public DropdownItemClickAction(ph.l_2<? super String, dh.q_2> onSelect, String item) {
      super(0);
      this.onSelect = (ph.l_2<String, dh.q_2>) onSelect;
      this.item = item;
   }

   @Override
   public final Object G() {
      this.onSelect.invoke(this.item);
      return dh.q_2.a;
   }
}
