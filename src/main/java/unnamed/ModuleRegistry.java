/*
 * Gathers the model type singletons into one object and exposes them through typed getters,
 * through the ModelPackage *Class() methods and, for a separate list, through getModelClasses().
 * create() builds a registry and runs initBase() and load() on it. getInstance() instead returns a
 * static instance made only by the constructor. The two slot methods share one static array.
 */
package unnamed;

/**
 * A registry of modules, made by create(). getInstance() gives the singleton package of model
 * classes: each type's getInstance() result is stored in a field once, at construction. It is
 * exposed through a typed getter and through the ModelPackage ...Class() methods.
 */
public class ModuleRegistry
    extends ModuleBase
    implements SlotHolder, ModelPackage
{
    /**
     * A single static array shared by every registry. getSlots() and getSlotArray() return this
     * same array object, so writing an element through any result changes it for all callers.
     */
    public static Slot[] defaultSlots = {SlotFactory.defaultSlot()};
    
    /**
     * Builds a registry separate from INSTANCE, running initBase() and then load() on it. The
     * isReady() check is an assert, so it is skipped when assertions are disabled.
     */
    public static ModuleRegistry create()
    {
        ModuleRegistry registry = new ModuleRegistry();
        registry.initBase();
        registry.load();
        assert FloatCoreEnumLoader.checkRamonaCodeGen(registry.isReady());
        return registry;
    }
    
    /**
     * Does no setup of its own; only the field initializers run. A registry made here has not had
     * initBase() or load() called.
     */
    protected ModuleRegistry()
    {
    }
    
    /**
     * Prepares the base class with prepareBase() before initSlots() runs. Because the method is
     * final, a subclass cannot change this order.
     */
    protected final void initBase()
    {
        super.prepareBase();
        
        initSlots();
    }
    
    /**
     * Ignores per-instance state and returns the static defaultSlots array.
     */
    @Override
    public Slot[] getSlots()
    {
        return defaultSlots;
    }
    
    /**
     * Delegates to getSlots(), so a subclass that overrides getSlots() changes both results.
     */
    @Override
    public SlotInfo[] getSlotArray()
    {
        return getSlots();
    }

   /**
    * Returns the instance built at class initialization by the constructor alone. Unlike create(),
    * nothing here calls initBase() or load() on it.
    */
   public static ModuleRegistry getInstance()
   {
      return INSTANCE;
   }


   /**
    * Returns the static modules array itself, not a copy, so every caller sees the same array.
    */
   @Override
   public ModelClass[] getModelClasses()
   {
      return modules;
   }

   /**
    * Static fields initialize in textual order. So defaultSlots is already set when this instance
    * is constructed, while modules is still null during its constructor and field initializers.
    */
   private static final ModuleRegistry INSTANCE = new ModuleRegistry();
   /**
    * This list differs from the instance fields below. Types such as PointType, ProjectType and
    * OptionType have fields here but are not in this array, so getModelClasses() does not return
    * them.
    */
   private static final MatchResult[] modules =
   {
      DocumentType.getInstance(),
      FolderType.getInstance(),
      NumberType.getInstance(),
      IntegerType.getInstance(),
      DecimalType.getInstance(),
      RatioType.getInstance(),
      PercentType.getInstance(),
      AngleType.getInstance(),
      DurationType.getInstance(),
      TimeType.getInstance(),
      DateType.getInstance(),
      RateType.getInstance(),
      LevelType.getInstance(),
      MeasureType.getInstance(),
      ScaleType.getInstance(),
      NameType.getInstance(),
      TextType.getInstance(),
      LabelType.getInstance(),
      PanelType.getInstance(),
      SectionType.getInstance(),
      RegionType.getInstance(),
      FlagType.getInstance(),
      SwitchType.getInstance(),
      SpanType.getInstance(),
      OffsetType.getInstance(),
      BoundsType.getInstance(),
      ColorType.getInstance(),
      ShadeType.getInstance(),
      IconType.getInstance(),
      NameListType.getInstance(),
      TagListType.getInstance(),
      KeyListType.getInstance(),
      ShapeType.getInstance(),
      FormatType.getInstance(),
      UnitType.getInstance(),
      LinkType.getInstance(),
      GroupType.getInstance(),
      ItemType.getInstance(),
      TableType.getInstance(),
      CollectionType.getInstance(),
      MemberType.getInstance(),
      RecordType.getInstance(),
      EntryType.getInstance(),
      ReferenceType.getInstance(),
      TaskType.getInstance(),
      JobType.getInstance(),
      SessionType.getInstance(),
      ScopeType.getInstance(),
      SignatureType.getInstance(),
      PathType.getInstance(),
   };

   /**
    * Each field holds the getInstance() result taken when this registry was constructed. Its
    * getter returns that stored reference rather than calling getInstance() again.
    */
   private final NameType nameType = NameType.getInstance();

   public NameType getNameType()
   {
      return nameType;
   }

   private final LabelType labelType = LabelType.getInstance();

   public LabelType getLabelType()
   {
      return labelType;
   }

   private final TextType textType = TextType.getInstance();

   public TextType getTextType()
   {
      return textType;
   }

   private final PointType pointType = PointType.getInstance();

   public PointType getPointType()
   {
      return pointType;
   }

   private final SizeType sizeType = SizeType.getInstance();

   public SizeType getSizeType()
   {
      return sizeType;
   }

   private final RectType rectType = RectType.getInstance();

   public RectType getRectType()
   {
      return rectType;
   }

   private final SpanType spanType = SpanType.getInstance();

   public SpanType getSpanType()
   {
      return spanType;
   }

   private final OffsetType offsetType = OffsetType.getInstance();

   public OffsetType getOffsetType()
   {
      return offsetType;
   }

   private final BoundsType boundsType = BoundsType.getInstance();

   public BoundsType getBoundsType()
   {
      return boundsType;
   }

   private final PairType pairType = PairType.getInstance();

   public PairType getPairType()
   {
      return pairType;
   }

   private TupleType tupleType = TupleType.getInstance();

   public TupleType getTupleType()
   {
      return tupleType;
   }

   private final DocumentType documentType = DocumentType.getInstance();

   public DocumentType getDocumentType()
   {
      return documentType;
   }

   /**
    * Has no typed getter and is reached only through projectClass().
    */
   private final ProjectType projectType = ProjectType.getInstance();

   @Override
   public ObjectClass projectClass()
   {
      return projectType;
   }

   private final FolderType folderType = FolderType.getInstance();

   public FolderType getFolderType()
   {
      return folderType;
   }

   private final EntryType entryType = EntryType.getInstance();

   public EntryType getEntryType()
   {
      return entryType;
   }

   private final ReferenceType referenceType = ReferenceType.getInstance();

   public ReferenceType getReferenceType()
   {
      return referenceType;
   }

   private final NumberType numberType = NumberType.getInstance();

   public NumberType getNumberType()
   {
      return numberType;
   }

   private final IntegerType integerType = IntegerType.getInstance();

   public IntegerType getIntegerType()
   {
      return integerType;
   }

   private final DecimalType decimalType = DecimalType.getInstance();

   public DecimalType getDecimalType()
   {
      return decimalType;
   }

   private final RatioType ratioType = RatioType.getInstance();

   public RatioType getRatioType()
   {
      return ratioType;
   }

   private final PercentType percentType = PercentType.getInstance();

   public PercentType getPercentType()
   {
      return percentType;
   }

   private final AngleType angleType = AngleType.getInstance();

   public AngleType getAngleType()
   {
      return angleType;
   }

   private final DurationType durationType = DurationType.getInstance();

   public DurationType getDurationType()
   {
      return durationType;
   }

   private final TimeType timeType = TimeType.getInstance();

   public TimeType getTimeType()
   {
      return timeType;
   }

   private final DateType dateType = DateType.getInstance();

   public DateType getDateType()
   {
      return dateType;
   }

   private final LevelType levelType = LevelType.getInstance();

   /**
    * Declared as RangeValueClass rather than LevelType, so callers get only that wider type.
    */
   public RangeValueClass getLevelType()
   {
      return levelType;
   }

   private final MeasureType measureType = MeasureType.getInstance();

   public MeasureType getMeasureType()
   {
      return measureType;
   }

   private final ScaleType scaleType = ScaleType.getInstance();

   public ScaleType getScaleType()
   {
      return scaleType;
   }

   /**
    * Has no typed getter; rateClass() returns it directly from the field.
    */
   private final RateType rateType = RateType.getInstance();

   private final FlagType flagType = FlagType.getInstance();

   public FlagType getFlagType()
   {
      return flagType;
   }

   private final SwitchType switchType = SwitchType.getInstance();

   public SwitchType getSwitchType()
   {
      return switchType;
   }

   private final ModeType modeType = ModeType.getInstance();

   public ModeType getModeType()
   {
      return modeType;
   }

   private final StateType stateType = StateType.getInstance();

   public StateType getStateType()
   {
      return stateType;
   }

   private final StatusType statusType = StatusType.getInstance();

   public StatusType getStatusType()
   {
      return statusType;
   }

   private final StyleType styleType = StyleType.getInstance();

   public StyleType getStyleType()
   {
      return styleType;
   }

   private final ColorType colorType = ColorType.getInstance();

   public ColorType getColorType()
   {
      return colorType;
   }

   private final ShadeType shadeType = ShadeType.getInstance();

   public ShadeType getShadeType()
   {
      return shadeType;
   }

   private final IconType iconType = IconType.getInstance();

   public IconType getIconType()
   {
      return iconType;
   }

   /**
    * The field and getter use ListValueClass, as do tagListType and keyListType below, so callers
    * do not see the specific list types.
    */
   private final ListValueClass nameListType = NameListType.getInstance();

   public ListValueClass getNameListType()
   {
      return nameListType;
   }

   private final ListValueClass tagListType = TagListType.getInstance();

   public ListValueClass getTagListType()
   {
      return tagListType;
   }

   private final ListValueClass keyListType = KeyListType.getInstance();

   public ListValueClass getKeyListType()
   {
      return keyListType;
   }

   private final ShapeType shapeType = ShapeType.getInstance();

   /**
    * Declared as EnumValueClass, although the field holds a ShapeType.
    */
   public EnumValueClass getShapeType()
   {
      return shapeType;
   }

   /**
    * formatType and unitType have no typed getters. They are reached through formatClass() and
    * unitClass().
    */
   private final FormatType formatType = FormatType.getInstance();

   private final UnitType unitType = UnitType.getInstance();

   private final LinkType linkType = LinkType.getInstance();

   public LinkType getLinkType()
   {
      return linkType;
   }

   private final GroupType groupType = GroupType.getInstance();

   public GroupType getGroupType()
   {
      return groupType;
   }

   /**
    * Has no typed getter and is reached only through itemClass().
    */
   private final ItemType itemType = ItemType.getInstance();

   private final CollectionType collectionType = CollectionType.getInstance();

   public CollectionType getCollectionType()
   {
      return collectionType;
   }

   private final MemberType memberType = MemberType.getInstance();

   public MemberType getMemberType()
   {
      return memberType;
   }

   private final RecordType recordType = RecordType.getInstance();

   public RecordType getRecordType()
   {
      return recordType;
   }

   private final TableType tableType = TableType.getInstance();

   public TableType getTableType()
   {
      return tableType;
   }

   private final ViewType viewType = ViewType.getInstance();

   public ViewType getViewType()
   {
      return viewType;
   }

   private final LayoutType layoutType = LayoutType.getInstance();

   public LayoutType getLayoutType()
   {
      return layoutType;
   }

   private final PanelType panelType = PanelType.getInstance();

   public PanelType getPanelType()
   {
      return panelType;
   }

   private final SectionType sectionType = SectionType.getInstance();

   public SectionType getSectionType()
   {
      return sectionType;
   }

   private final RegionType regionType = RegionType.getInstance();

   public RegionType getRegionType()
   {
      return regionType;
   }

   private final FeatureValueType featureValue = FeatureValueType.getInstance();

   /**
    * featureValueClass() returns this value through this getter.
    */
   public FeatureValueType getFeatureValue()
   {
      return featureValue;
   }

   private final SettingType settingType = SettingType.getInstance();

   public SettingType getSettingType()
   {
      return settingType;
   }

   private final TaskType taskType = TaskType.getInstance();

   public TaskType getTaskType()
   {
      return taskType;
   }

   private final JobType jobType = JobType.getInstance();

   public JobType getJobType()
   {
      return jobType;
   }

   private final SessionType sessionType = SessionType.getInstance();

   public SessionType getSessionType()
   {
      return sessionType;
   }

   private final ScopeType scopeType = ScopeType.getInstance();

   public ScopeType getScopeType()
   {
      return scopeType;
   }

   private SignatureType signatureType = SignatureType.getInstance();

   public SignatureType getSignatureType()
   {
      return signatureType;
   }

   private PathType pathType = PathType.getInstance();

   public PathType getPathType()
   {
      return pathType;
   }

   /**
    * choiceType, actionType and commandType, like optionType below, have no typed getter. Each is
    * returned by its matching *Class() method.
    */
   private final ChoiceType choiceType = ChoiceType.getInstance();

   private final ActionType actionType = ActionType.getInstance();

   private final CommandType commandType = CommandType.getInstance();

   /**
    * This method and the next seven read fields directly, so overriding a typed getter does not
    * change their results. From scopeClass() onward, the *Class() methods go through the getters
    * instead.
    */
   @Override
   public ValueClass rateClass()
   {
      return rateType;
   }

   @Override
   public ValueClass formatClass()
   {
      return formatType;
   }

   @Override
   public ValueClass unitClass()
   {
      return unitType;
   }

   @Override
   public ObjectClass itemClass()
   {
      return itemType;
   }

   /**
    * optionType is declared below this method. Being an instance field, it is assigned during
    * construction wherever it is declared.
    */
   @Override
   public ObjectClass optionClass()
   {
      return optionType;
   }

   private final OptionType optionType = OptionType.getInstance();

   @Override
   public ObjectClass choiceClass()
   {
      return choiceType;
   }

   @Override
   public ObjectClass actionClass()
   {
      return actionType;
   }

   @Override
   public ObjectClass commandClass()
   {
      return commandType;
   }

   /**
    * Goes through getScopeType(), so a subclass override of that getter also changes this result.
    * The remaining *Class() methods follow the same pattern.
    */
   @Override
   public ObjectClass scopeClass()
   {
      return getScopeType();
   }

   @Override
   public ObjectClass sessionClass()
   {
      return getSessionType();
   }

   @Override
   public ObjectClass jobClass()
   {
      return getJobType();
   }

   @Override
   public ObjectClass taskClass()
   {
      return getTaskType();
   }

   @Override
   public ObjectClass settingClass()
   {
      return getSettingType();
   }

   @Override
   public ObjectClass featureValueClass()
   {
      return getFeatureValue();
   }

   @Override
   public ObjectClass regionClass()
   {
      return getRegionType();
   }

   @Override
   public ObjectClass sectionClass()
   {
      return getSectionType();
   }

   @Override
   public ObjectClass panelClass()
   {
      return getPanelType();
   }

   @Override
   public ObjectClass layoutClass()
   {
      return getLayoutType();
   }

   @Override
   public ObjectClass viewClass()
   {
      return getViewType();
   }

   @Override
   public ObjectClass recordClass()
   {
      return getRecordType();
   }

   @Override
   public ObjectClass memberClass()
   {
      return getMemberType();
   }

   @Override
   public ObjectClass tableClass()
   {
      return getTableType();
   }

   @Override
   public ObjectClass collectionClass()
   {
      return getCollectionType();
   }

   @Override
   public ObjectClass groupClass()
   {
      return getGroupType();
   }

   @Override
   public ObjectClass linkClass()
   {
      return getLinkType();
   }

   @Override
   public ObjectClass referenceClass()
   {
      return getReferenceType();
   }

   @Override
   public ObjectClass entryClass()
   {
      return getEntryType();
   }

   @Override
   public ObjectClass folderClass()
   {
      return getFolderType();
   }

   @Override
   public ObjectClass documentClass()
   {
      return getDocumentType();
   }

   /**
    * The StructClass group covers the tuple, pair, bounds, offset, span, rect, size and point
    * types, each returned via its getter.
    */
   @Override
   public StructClass tupleClass()
   {
      return getTupleType();
   }

   @Override
   public StructClass pairClass()
   {
      return getPairType();
   }

   @Override
   public StructClass boundsClass()
   {
      return getBoundsType();
   }

   @Override
   public StructClass offsetClass()
   {
      return getOffsetType();
   }

   @Override
   public StructClass spanClass()
   {
      return getSpanType();
   }

   @Override
   public StructClass rectClass()
   {
      return getRectType();
   }

   @Override
   public StructClass sizeClass()
   {
      return getSizeType();
   }

   @Override
   public StructClass pointClass()
   {
      return getPointType();
   }

   /**
    * From here on, the methods return ValueClass, widening each typed getter's result.
    */
   @Override
   public ValueClass pathClass()
   {
      return getPathType();
   }

   @Override
   public ValueClass signatureClass()
   {
      return getSignatureType();
   }

   @Override
   public ValueClass dateClass()
   {
      return getDateType();
   }

   @Override
   public ValueClass timeClass()
   {
      return getTimeType();
   }

   @Override
   public ValueClass durationClass()
   {
      return getDurationType();
   }

   @Override
   public ValueClass angleClass()
   {
      return getAngleType();
   }

   @Override
   public ValueClass percentClass()
   {
      return getPercentType();
   }

   @Override
   public ValueClass ratioClass()
   {
      return getRatioType();
   }

   /**
    * getShapeType() already returns EnumValueClass, and this widens it once more to ValueClass.
    */
   @Override
   public ValueClass shapeClass()
   {
      return getShapeType();
   }

   @Override
   public ValueClass keyListClass()
   {
      return getKeyListType();
   }

   @Override
   public ValueClass tagListClass()
   {
      return getTagListType();
   }

   /**
    * The three list getters all yield ListValueClass, which these methods widen to ValueClass.
    */
   @Override
   public ValueClass nameListClass()
   {
      return getNameListType();
   }

   @Override
   public ValueClass iconClass()
   {
      return getIconType();
   }

   @Override
   public ValueClass shadeClass()
   {
      return getShadeType();
   }

   @Override
   public ValueClass colorClass()
   {
      return getColorType();
   }

   @Override
   public ValueClass styleClass()
   {
      return getStyleType();
   }

   @Override
   public ValueClass statusClass()
   {
      return getStatusType();
   }

   @Override
   public ValueClass stateClass()
   {
      return getStateType();
   }

   @Override
   public ValueClass modeClass()
   {
      return getModeType();
   }

   @Override
   public ValueClass switchClass()
   {
      return getSwitchType();
   }

   @Override
   public ValueClass flagClass()
   {
      return getFlagType();
   }

   @Override
   public ValueClass scaleClass()
   {
      return getScaleType();
   }

   @Override
   public ValueClass measureClass()
   {
      return getMeasureType();
   }

   /**
    * getLevelType() gives a RangeValueClass, which is returned here as ValueClass.
    */
   @Override
   public ValueClass levelClass()
   {
      return getLevelType();
   }

   @Override
   public ValueClass decimalClass()
   {
      return getDecimalType();
   }

   @Override
   public ValueClass integerClass()
   {
      return getIntegerType();
   }

   @Override
   public ValueClass numberClass()
   {
      return getNumberType();
   }

   @Override
   public ValueClass textClass()
   {
      return getTextType();
   }

   @Override
   public ValueClass labelClass()
   {
      return getLabelType();
   }

   @Override
   public ValueClass nameClass()
   {
      return getNameType();
   }
}
