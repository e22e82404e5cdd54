package unnamed;

import com.drarovan.ramona.core.BooleanEvent;
import com.drarovan.ramona.core.ChangeContext;
import com.drarovan.ramona.core.Copy;
import com.drarovan.ramona.core.DescriptorFactory;
import com.drarovan.ramona.core.IntEvent;
import com.drarovan.ramona.core.InvariantFailedException;

import java.util.HashMap;

/**
 * Generator with tuning, octave, channel, mute and solo settings.
 * Listeners for each setting are kept in static maps keyed by instance.
 */
public abstract class Generator extends Wiring implements ParameterHost
{
    protected int coarseTune = 0;
    /**
     * All four listener maps are static and shared by every generator, keyed by the generator
     * instance. They stay null until the first listener of that kind is added, so every reader
     * must check for null first.
     */
    private static HashMap octaveListeners;
    /**
     * Octave and channel are stored as bytes. Their setters clamp to [-2, 8] and [0, 15], so the
     * narrowing cast never loses a value.
     */
    protected byte octave = (byte) 3;
    protected int fineTune = 0;
    private static HashMap channelListeners;
    protected byte channel = (byte) 0;
    private static HashMap mutedListeners;
    protected boolean muted = false;
    private static HashMap soloListeners;
    protected boolean soloed = false;

    /**
     * Create a new <code>Generator</code>.
     */
    protected Generator()
    {}

    /**
     * Initialize <code>Generator</code> tuning.
     *
     * @param coarse Coarse tuning.
     * @param fine   Fine tuning.
     */
    protected final void setTuning(int coarse, int fine)
    {
        // Tuning is stored as given: it is not clamped and no callback or listener is notified.
        this.coarseTune = coarse;
        this.fineTune = fine;
    }

    /**
     * Remove the listeners registered for this generator.
     */
    @Override
    public void dispose()
    {
        // Each of this generator's entries is removed from the shared static maps. Otherwise those
        // maps would keep the disposed instance and its listeners reachable.
        assert Invariants.check(!isDisposed());
        if (octaveListeners != null)
        {
            octaveListeners.remove(this);
        }
        if (channelListeners != null)
        {
            channelListeners.remove(this);
        }
        if (mutedListeners != null)
        {
            mutedListeners.remove(this);
        }
        if (soloListeners != null)
        {
            soloListeners.remove(this);
        }

        // The listener entries are removed first, and only then is the base disposal run.
        super.dispose();
    }

    /**
     * Create a copy of this generator as a handle.
     */
    public GeneratorHandle createHandle()
    {
        // The handle is built by DescriptorFactory from this generator and cast back to
        // GeneratorHandle.
        return (GeneratorHandle) new DescriptorFactory().create((GeneratorHandle) this);
    }

    /**
     * Get the kind descriptor of this generator.
     *
     * @return Generator kind descriptor.
     */
    public ParameterKind getKind()
    {
        return ParameterKind.INSTANCE;
    }

    /**
     * Get 'coarse' tuning.
     *
     * @return coarse tuning.
     */
    public int getCoarseTune()
    {
        return this.coarseTune;
    }

    /**
     * get data object for 'octave'.
     */
    public IntEvent getOctaveParameter()
    {
        assert Invariants.check(isAccessible());
        // A new IntEvent is built on every call, so two calls never return the same object.
        return new IntEvent(this, this.getKind().octaveField());
    }

    /**
     * Get octave.
     *
     * @return octave.
     */
    public int getOctave()
    {
        assert Invariants.check(isAccessible());
        return (int) this.octave;
    }

    /**
     * Set octave.
     *
     * @param octave <code>octave</code> is clipped to the range [-2, 8].
     */
    public void setOctave(int octave)
    {
        assert isAccessible();
        // Out-of-range input is clamped, not rejected: 12 becomes 8 and -5 becomes -2.
        octave = Math.min(Math.max(octave, -2), 8);
        setOctaveValue(octave);
    }

    /**
     * Set octave <var>value</var>.
     * <p/>
     * When the value changes, calls onOctaveChanged and notifies the
     * octave listeners.
     *
     * @param value Octave value [-2, 8].
     */
    protected void setOctaveValue(int value)
    {
       // Callers of this protected setter must clamp the value themselves. Only setOctave does so.
       assert Invariants.check(value >= -2);
       assert Invariants.check(value <= 8);
       assert Invariants.check(isAccessible());
        
        // Setting the current value again is a no-op: neither the callback nor the listeners run.
        if (value != this.octave)
        {
            byte previous = this.octave;
            // The new value is stored before onOctaveChanged runs, so the callback and the
            // listeners both see it. The old value is passed as an argument.
            this.octave = (byte) value;
            onOctaveChanged(previous);
            
            // The static map exists only after some generator has added an octave listener.
            if (octaveListeners != null)
            {
                ValueChangeSupport listeners =
                  (ValueChangeSupport) octaveListeners.get(this);

                if (listeners != null)
                {
                    // Listeners receive the new value first, then the previous one, and they run
                    // after onOctaveChanged.
                    listeners.fireValueChanged(getOctaveParameter(), value, (int) previous);
                }
            }
        }
    }

    /**
     * Event callback.
     *
     * @param previousOctave Previous octave setting.
     */
    protected void onOctaveChanged(int previousOctave)
    {
       // The default hook only asserts. Subclasses override it to react to an octave change.
       assert Invariants.check(isAccessible());
    }

    /**
     * Add new Octave-change-listener.
     *
     * @param listener Listener to add.
     */
    public void addOctaveListener(ValueListener listener)
    {
       assert Invariants.check(listener != null);
       assert Invariants.check(isAccessible());
       // A listener added after dispose would create a map entry that nothing removes again.
       assert Invariants.check(!isDisposed());
        
        // The shared map is created lazily, the first time any generator adds an octave listener.
        if (octaveListeners == null)
        {
            octaveListeners = new HashMap();
        }
        ValueChangeSupport listeners =
          (ValueChangeSupport) octaveListeners.get(this);
        
        // Each generator gets one ValueChangeSupport per setting, created for its first listener.
        if (listeners == null)
        {
            listeners = new ValueChangeSupport();
            octaveListeners.put(this, listeners);
        }
        listeners.addListener(listener);
    }

    /**
     * Remove Octave-change-listener.
     *
     * @param listener Listener to remove.
     */
    public void removeOctaveListener(ValueListener listener)
    {
       assert Invariants.check(isAccessible());
       assert Invariants.check(octaveListeners != null);

        // The map is checked again at runtime because assertions may be disabled. With no map,
        // removal does nothing.
        if (octaveListeners != null)
        {
            ValueChangeSupport listeners =
            (ValueChangeSupport) octaveListeners.get(this);
            
            if (listeners != null)
            {
                listeners.removeListener(listener);
                
                // The entry is dropped once its last listener is gone, so idle generators leave
                // nothing in the map. The map itself is never set back to null.
                if (listeners.getListenerCount() == 0)
                {
                    octaveListeners.remove(this);
                }
            }
        }
    }

    /**
     * Get fine tuning.
     *
     * @return fine tuning.
     */
    public int getFineTune()
    {
        return this.fineTune;
    }

    /**
     * get data object for 'channel'.
     */
    public IntEvent getChannelParameter()
    {
        assert Invariants.check(isAccessible());
        return new IntEvent(this, this.getKind().channelField());
    }

    /**
     * Get channel [0, 15].
     *
     * @return channel.
     */
    public int getChannel()
    {
        assert Invariants.check(isAccessible());
        return (int) this.channel;
    }

    /**
     * Set channel.
     *
     * @param channel <code>channel</code> is clipped to the range [0, 15].
     */
    public void setChannel(int channel)
    {
        assert isAccessible();
        // The same clamping applies here: 20 becomes 15 and -1 becomes 0.
        channel = Math.min(Math.max(channel, 0), 15);
        setChannelValue(channel);
    }

    /**
     * Set channel <var>value</var>.
     * <p/>
     * When the value changes, calls onChannelChanged and notifies the
     * channel listeners.
     *
     * @param value Channel value [0, 15].
     */
    protected void setChannelValue(int value)
    {
       assert Invariants.check(value >= 0);
       assert Invariants.check(value <= 15);
       assert Invariants.check(isAccessible());
 
        // The channel follows the same order as the octave: store the value, call
        // onChannelChanged, then fire to listeners with the new and previous values. Nothing
        // happens when the value is unchanged.
        if (value != this.channel)
        {
            byte previous = this.channel;
            this.channel = (byte) value;
            onChannelChanged(previous);
            
            if (channelListeners != null)
            {
                ValueChangeSupport listeners =
                  (ValueChangeSupport) channelListeners.get(this);

                if (listeners != null)
                {
                    listeners.fireValueChanged(getChannelParameter(), value, (int) previous);
                }
            }
        }
    }

    /**
     * Event callback.
     *
     * @param previousChannel Previous channel setting.
     */
    protected void onChannelChanged(int previousChannel)
    {
       assert Invariants.check(isAccessible());
    }

    /**
     * Add new Channel-change-listener.
     *
     * @param listener Listener to add.
     */
    public void addChannelListener(ValueListener listener)
    {
       assert Invariants.check(listener != null);
       assert Invariants.check(isAccessible());
       assert Invariants.check(!isDisposed());

        if (channelListeners == null)
        {
            channelListeners = new HashMap();
        }
        ValueChangeSupport listeners =
          (ValueChangeSupport) channelListeners.get(this);
        
        if (listeners == null)
        {
            listeners = new ValueChangeSupport();
            channelListeners.put(this, listeners);
        }
        listeners.addListener(listener);
    }

    /**
     * Remove Channel-change-listener.
     *
     * @param listener Listener to remove.
     */
    public void removeChannelListener(ValueListener listener)
    {
       assert Invariants.check(isAccessible());
       assert Invariants.check(channelListeners != null);
        
        if (channelListeners != null)
        {
            ValueChangeSupport listeners =
            (ValueChangeSupport) channelListeners.get(this);
            
            if (listeners != null)
            {
                listeners.removeListener(listener);
                
                if (listeners.getListenerCount() == 0)
                {
                    channelListeners.remove(this);
                }
            }
        }
    }

    /**
     * get data object for 'muted'.
     */
    public BooleanEvent getMuteParameter()
    {
        assert Invariants.check(isAccessible());
        // A new BooleanEvent is built on every call.
        return new BooleanEvent(this, this.getKind().mutedField());
    }

    /**
     * Is this generator muted?
     *
     * @return <code>true</code> when muted, <code>false</code> otherwise.
     */
    public boolean isMuted()
    {
        assert Invariants.check(isAccessible());
        return this.muted;
    }

    /**
     * Set whether this generator is muted.
     *
     * @param muted Should this generator be muted?
     */
    public void setMuted(boolean muted)
    {
        assert isAccessible();
        setMutedValue(muted);
    }

    /**
     * Set muted <var>value</var>.
     * <p/>
     * When the value changes, calls onMutedChanged and notifies the
     * mute listeners.
     *
     * @param muted Should this generator be muted?
     */
    protected void setMutedValue(boolean muted)
    {
       assert isAccessible();

        // Only a real change from false to true, or from true to false, reaches onMutedChanged and
        // the mute listeners.
        if (muted != this.muted)
        {
            boolean previous = this.muted;
            // The new state is stored before the callback, which receives the previous state.
            this.muted = muted;
            onMutedChanged(previous);
            
            if (mutedListeners != null)
            {
                ValueChangeSupport listeners =
                  (ValueChangeSupport) mutedListeners.get(this);

                if (listeners != null)
                {
                    listeners.fireValueChanged(getMuteParameter(), muted, previous);
                }
            }
        }
    }

    /**
     * Event callback.
     *
     * @param previousMuted Was this generator muted?
     */
    protected void onMutedChanged(boolean previousMuted)
    {
       assert Invariants.check(isAccessible());
    }

    /**
     * Add new Mute-change-listener.
     *
     * @param listener Listener to add.
     */
    public void addMutedListener(ValueListener listener)
    {
       assert Invariants.check(listener != null);
       assert Invariants.check(isAccessible());
       assert Invariants.check(!isDisposed());
        
        if (mutedListeners == null)
        {
            mutedListeners = new HashMap();
        }
        ValueChangeSupport listeners =
          (ValueChangeSupport) mutedListeners.get(this);
        
        if (listeners == null)
        {
            listeners = new ValueChangeSupport();
            mutedListeners.put(this, listeners);
        }
        // Adding the same listener twice goes to ValueChangeSupport. This class does not check for
        // duplicates.
        listeners.addListener(listener);
    }

    /**
     * Remove Mute-change-listener.
     *
     * @param listener Listener to remove.
     */
    public void removeMutedListener(ValueListener listener)
    {
       assert Invariants.check(isAccessible());
       assert Invariants.check(mutedListeners != null);
        
        if (mutedListeners != null)
        {
            ValueChangeSupport listeners =
            (ValueChangeSupport) mutedListeners.get(this);
            
            if (listeners != null)
            {
                // When the last mute listener is removed, this generator's entry leaves the shared
                // map.
                listeners.removeListener(listener);
                
                if (listeners.getListenerCount() == 0)
                {
                    mutedListeners.remove(this);
                }
            }
        }
    }

    /**
     * get data object for 'soloed'.
     */
    public BooleanEvent getSoloParameter()
    {
        assert Invariants.check(isAccessible());
        return new BooleanEvent(this, this.getKind().soloedField());
    }

    /**
     * Is this generator soloed?
     *
     * @return <code>true</code> when soloed, <code>false</code> otherwise.
     */
    public boolean isSoloed()
    {
        assert Invariants.check(isAccessible());
        return this.soloed;
    }

    /**
     * Set whether this generator is soloed.
     *
     * @param soloed Should this generator be soloed?
     */
    public void setSoloed(boolean soloed)
    {
        assert isAccessible();
        setSoloedValue(soloed);
    }

    /**
     * Set soloed <var>value</var>.
     * <p/>
     * When the value changes, calls onSoloChanged and notifies the
     * solo listeners.
     *
     * @param soloed Should this generator be soloed?
     */
    protected void setSoloedValue(boolean soloed)
    {
       assert isAccessible();

        // Solo follows the mute pattern: store the value, call onSoloChanged with the previous
        // state, then notify the solo listeners.
        if (soloed != this.soloed)
        {
            boolean previous = this.soloed;
            this.soloed = soloed;
            onSoloChanged(previous);
            
            if (soloListeners != null)
            {
                ValueChangeSupport listeners =
                  (ValueChangeSupport) soloListeners.get(this);

                if (listeners != null)
                {
                    listeners.fireValueChanged(getSoloParameter(), soloed, previous);
                }
            }
        }
    }

    /**
     * Event callback.
     *
     * @param previousSoloed Was this generator soloed?
     */
    protected void onSoloChanged(boolean previousSoloed)
    {
       assert Invariants.check(isAccessible());
    }

    /**
     * Add new Solo-change-listener.
     *
     * @param listener Listener to add.
     */
    public void addSoloListener(ValueListener listener)
    {
       assert Invariants.check(listener != null);
       assert Invariants.check(isAccessible());
       assert Invariants.check(!isDisposed());
        
        if (soloListeners == null)
        {
            soloListeners = new HashMap();
        }
        ValueChangeSupport listeners =
          (ValueChangeSupport) soloListeners.get(this);
        
        if (listeners == null)
        {
            listeners = new ValueChangeSupport();
            soloListeners.put(this, listeners);
        }
        // Solo listeners live in their own static map, separate from the mute listeners.
        listeners.addListener(listener);
    }

    /**
     * Remove Solo-change-listener.
     *
     * @param listener Listener to remove.
     */
    public void removeSoloListener(ValueListener listener)
    {
        assert Invariants.check(isAccessible());
        assert Invariants.check(soloListeners != null);
        
        if (soloListeners != null)
        {
            ValueChangeSupport listeners =
            (ValueChangeSupport) soloListeners.get(this);
            
            if (listeners != null)
            {
                listeners.removeListener(listener);
                
                if (listeners.getListenerCount() == 0)
                {
                    soloListeners.remove(this);
                }
            }
        }
    }

    /**
     * Validate the consistency of a generator.
     * @exception InvariantFailedException Generator invalid.
     */
    @Override
    public void validate()
      throws InvariantFailedException
    {
        // No generator-specific checks are added. Only the base validation runs.
        super.validate();
    }

    @Override
    public ParameterDescriptor2 getDescriptor() {
        // Every descriptor-style accessor below returns the same ParameterKind.INSTANCE through
        // getKind. Each handle-style accessor builds a new handle through createHandle.
        return getKind();
    }

    @Override
    public Copy getHandle() {
        return createHandle();
    }

    @Override
    public ParameterKindBase getKindDescriptor() {
        return getKind();
    }

    @Override
    public Wiring createBaseHandle() {
        return createHandle();
    }

    @Override
    public TypeInfo getKindFor() {
        return getKind();
    }

    @Override
    public AbstractComponent createHandleAlt() {
        return createHandle();
    }

    @Override
    public ParameterKind getValueDescriptor() {
        return getKind();
    }

    @Override
    public ItemFactory getValueHandle() {
        return createHandle();
    }

    @Override
    public ChangeContext createHandleOpaque() {
        return createHandle();
    }

    @Override
    public Binding3 getValueKind() {
        return getKind();
    }

    @Override
    public Object clone() {
        // The result is a handle from createHandle, built through DescriptorFactory rather than by
        // Object.clone.
        return createHandle();
    }
}
