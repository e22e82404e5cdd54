package unnamed;

public class ModuleRegistry
    extends ModuleBase
    implements SlotHolder
{
    /**
     * Shared by every instance, and getSlots returns this same array to each caller.
     */
    public static Slot[] defaultSlots = {SlotFactory.defaultSlot()};
    
    /**
     * Prepares the base and slots before loading. Readiness is checked only when assertions are
     * on.
     */
    public static ModuleRegistry create()
    {
        ModuleRegistry registry = new ModuleRegistry();
        registry.initBase();
        registry.load();
        assert FloatCoreEnumLoader.checkRamonaCodeGen(registry.isReady());
        return registry;
    }
    
    protected ModuleRegistry()
    {
    }
    
    protected final void initBase()
    {
        super.prepareBase();
        
        initSlots();
    }
    
    @Override
    public Slot[] getSlots()
    {
        return defaultSlots;
    }
    
    @Override
    public SlotInfo[] getSlotArray()
    {
        return getSlots();
    }
}
