/*
 * Builds a binder for remote-control pages. create() first sets up pages and slots, then calls
 * initialize, and asserts the binder is bound before returning it. bindSlots maps each
 * remote-control parameter of the device's cursor page onto a grid of slots.
 */
package unnamed;

import com.drarovan.extension.controller.api.CursorRemoteControlsPage;
import com.drarovan.extension.controller.api.RemoteControl;

public class RemoteControlPageBinder extends ParamPageBase implements PageListener {
    static final boolean assertionsDisabled = !RemoteControlPageBinder.class.desiredAssertionStatus();

    /**
     * The order matters: setUp (initPages, then createSlots) must run before initialize, and the
     * result must report isBound.
     */
    public static RemoteControlPageBinder create() {
        RemoteControlPageBinder binder = new RemoteControlPageBinder();
        binder.setUp();
        binder.initialize();
        if (!assertionsDisabled && !Invariants.isTrue((binder.isBound())))
            throw new AssertionError();
        return binder;
    }

    protected RemoteControlPageBinder() {
    }

    protected final void setUp() {
        super.initPages();
        createSlots();
    }

    @Override
    protected boolean isSlotUsable(PageSlot slot) {
        // A slot counts as usable if it is either occupied or reserved.
        return slot.isOccupied() || slot.isReserved();
    }

    @Override
    public void setSlotCount(SlotWriter writer, PageSlot slot) {
        writer.setCount(slot.getCount());
    }

    @Override
    public void bindSlots(DeviceContext context, PageSlot slot) {
        CursorRemoteControlsPage page = context.getDevice().getCursorPage();
        int cols = slot.getColumns();
        int count = slot.getCount();
        for (int i = 0; i < count; i++) {
            RemoteControl control = page.getParameter(i);
            // Indices fill the grid row by row: with 4 columns, index 5 goes to column 1, row 1,
            // and index 3 to column 3, row 0.
            slot.getSlot(i % cols, i / cols).bind(context, control, null);
        }
    }
}
