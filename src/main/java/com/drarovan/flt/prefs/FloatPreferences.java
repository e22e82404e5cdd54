/*
 * Builds a single preferences library named "float_preferences", registers it into a Repository,
 * and exposes one flag lookup backed by a static flag set. When the class initializes, it creates
 * a visitor and takes the visitor's flag set. registerPreferences is the entry point: it registers
 * four other libraries, constructs this object, adds it to the repository and then calls
 * setUpDefaults. The private constructor adds 110 preference singletons in a fixed order.
 * setUpDefaults then links four named dependencies and drives those same singletons through three
 * full passes: apply, afterApply and init. Any preference added or removed has to be changed in
 * the constructor and in all three passes, at the same position.
 */
package com.drarovan.flt.prefs;

import unnamed.EightyEighthPreference;
import unnamed.ExpressionVisitor;
import unnamed.FiftyFourthPreference;
import unnamed.FiftySecondPreference;
import unnamed.FirstRequiredLibrary;
import unnamed.FourteenthPreference;
import unnamed.FourthPreference;
import unnamed.FourthRequiredLibrary;
import unnamed.Library;
import unnamed.NineteenthPreference;
import unnamed.NinetyFifthPreference;
import unnamed.NinetyThirdPreference;
import unnamed.Repository;
import unnamed.SecondRequiredLibrary;
import unnamed.SixthPreference;
import unnamed.ThirdRequiredLibrary;
import unnamed.ThirtyFifthPreference;
import unnamed.ThirtyNinthPreference;
import unnamed.ThirtyThirdPreference;
import unnamed.TwentyFourthPreference;
import unnamed.TwentySixthPreference;

/**
 * Preferences in the float application.
 */
public class FloatPreferences extends Library
{

  /**
   * Created once in the static initializer with the same name string the library uses. In this
   * class it is read only once, to obtain the flag set held in the next field.
   */
  private final static ExpressionVisitor store;
  /**
   * Static, so it exists as soon as the class is initialized, before any FloatPreferences object
   * is built. registerPreferences does not change it. getCodeGenFlag reads it on every call.
   */
  private final static unnamed.FlagSet preferences;
  /**
   * Holds the first FloatPreferences ever constructed. The constructor only fills it while it is
   * null. If registerPreferences builds objects for two repositories, this still refers to the one
   * made for the first repository.
   */
  private static FloatPreferences instance;

  static {
      // Runs once, when the class is initialized, which Java does before the first static method
      // call or construction. So by the time getCodeGenFlag runs, the flag-set field has already
      // been assigned. If this constructor throws, class initialization fails, and later uses of
      // the class fail with errors instead of running.
      store = new PreferencesVisitor("float_preferences");
      // Both fields are final and assigned only here. Each therefore refers to the same object for
      // the life of the class.
      preferences = store.getFlagSet();
  }

  /**
   * Reads one flag from the shared set at MAJOR level. The caller's boolean is passed straight
   * through as the third argument and an empty string as the fourth. The result is whatever
   * getFlag returns for those arguments, with no further logic here.
   */
  public static boolean getCodeGenFlag(final boolean ous) {
      return preferences.getFlag("ramona-code-gen", unnamed.FlagLevel.MAJOR, ous, "");
  }

  public static void registerPreferences(final Repository global) {
      // Runs only when the JVM has assertions enabled. With them disabled, getCodeGenFlag is not
      // called here at all. The value handed to getCodeGenFlag is the null test on global. Whether
      // the assertion passes depends on what the flag lookup returns for that boolean, not on the
      // test itself.
      assert getCodeGenFlag(global != null);

      // Registration is keyed on the library name that the constructor passes to the superclass. A
      // second call with the same repository finds the existing library and does nothing: the four
      // required libraries are not registered again, and no second object is built. A different
      // repository gets its own object. global must be non-null, because findLibrary is called on
      // it directly.
      if (global.findLibrary("float_preferences") == null) {
          // The four required libraries are registered in this order before this library is
          // constructed. They are therefore already in the repository when this object is added
          // and when setUpDefaults runs.
          FirstRequiredLibrary.register(global);
          SecondRequiredLibrary.register(global);
          ThirdRequiredLibrary.register(global);
          FourthRequiredLibrary.register(global);

          // This local variable shadows the static flag-set field of the same name. Inside this
          // block, preferences means the new library object, not the flag set.
          final FloatPreferences preferences = new FloatPreferences();
          // The object is added to the repository before setUpDefaults runs, because that method
          // looks up the other libraries through getRepository().
          global.addLibrary(preferences);
          // Only an object built and added here gets its dependencies and has its three passes
          // run. Constructing the object alone leaves every preference unapplied.
          preferences.setUpDefaults();
      }
  }



  /**
   * Private, so only code in this class can construct it; registerPreferences does so at most once
   * per repository. Construction only records preferences; nothing here runs apply, afterApply or
   * init.
   */
  private FloatPreferences() {
    // This name is the same string registerPreferences searches for with findLibrary. The match is
    // what lets that check detect an earlier registration, so changing the name here without
    // changing the lookup would allow duplicates in one repository.
    super("float_preferences");
    if (instance == null) {
      instance = this;
    }


    // Adds the preference singletons from First through HundredTenth in ordinal order, each read
    // from its class's static INSTANCE field. setUpDefaults walks the same sequence in each of its
    // passes, so keep the two lists in step.
    addPreference(FirstPreference.INSTANCE);
    addPreference(SecondPreference.INSTANCE);

    // Same sequence continued; the blank lines that break the list into groups have no effect at
    // run time.
    addPreference(ThirdPreference.INSTANCE);
    addPreference(FourthPreference.INSTANCE);
    addPreference(FifthPreference.INSTANCE);
    addPreference(SixthPreference.INSTANCE);
    addPreference(SeventhPreference.INSTANCE);
    addPreference(EighthPreference.INSTANCE);
    addPreference(NinthPreference.INSTANCE);
    addPreference(TenthPreference.INSTANCE);
    addPreference(EleventhPreference.INSTANCE);
    addPreference(TwelfthPreference.INSTANCE);
    addPreference(ThirteenthPreference.INSTANCE);
    addPreference(FourteenthPreference.INSTANCE);
    addPreference(FifteenthPreference.INSTANCE);
    addPreference(SixteenthPreference.INSTANCE);
    addPreference(SeventeenthPreference.INSTANCE);

    addPreference(EighteenthPreference.INSTANCE);
    addPreference(NineteenthPreference.INSTANCE);


    addPreference(TwentiethPreference.INSTANCE);
    addPreference(TwentyFirstPreference.INSTANCE);
    addPreference(TwentySecondPreference.INSTANCE);
    addPreference(TwentyThirdPreference.INSTANCE);
    addPreference(TwentyFourthPreference.INSTANCE);
    addPreference(TwentyFifthPreference.INSTANCE);
    addPreference(TwentySixthPreference.INSTANCE);
    addPreference(TwentySeventhPreference.INSTANCE);
    addPreference(TwentyEighthPreference.INSTANCE);
    addPreference(TwentyNinthPreference.INSTANCE);
    addPreference(ThirtiethPreference.INSTANCE);
    addPreference(ThirtyFirstPreference.INSTANCE);
    addPreference(ThirtySecondPreference.INSTANCE);
    addPreference(ThirtyThirdPreference.INSTANCE);
    addPreference(ThirtyFourthPreference.INSTANCE);
    addPreference(ThirtyFifthPreference.INSTANCE);
    addPreference(ThirtySixthPreference.INSTANCE);
    addPreference(ThirtySeventhPreference.INSTANCE);
    addPreference(ThirtyEighthPreference.INSTANCE);
    addPreference(ThirtyNinthPreference.INSTANCE);
    addPreference(FortiethPreference.INSTANCE);
    addPreference(FortyFirstPreference.INSTANCE);
    addPreference(FortySecondPreference.INSTANCE);
    addPreference(FortyThirdPreference.INSTANCE);
    addPreference(FortyFourthPreference.INSTANCE);
    addPreference(FortyFifthPreference.INSTANCE);
    addPreference(FortySixthPreference.INSTANCE);
    addPreference(FortySeventhPreference.INSTANCE);
    addPreference(FortyEighthPreference.INSTANCE);
    addPreference(FortyNinthPreference.INSTANCE);
    addPreference(FiftiethPreference.INSTANCE);
    addPreference(FiftyFirstPreference.INSTANCE);
    addPreference(FiftySecondPreference.INSTANCE);

    addPreference(FiftyThirdPreference.INSTANCE);
    addPreference(FiftyFourthPreference.INSTANCE);
    addPreference(FiftyFifthPreference.INSTANCE);
    addPreference(FiftySixthPreference.INSTANCE);
    addPreference(FiftySeventhPreference.INSTANCE);
    addPreference(FiftyEighthPreference.INSTANCE);
    addPreference(FiftyNinthPreference.INSTANCE);
    addPreference(SixtiethPreference.INSTANCE);
    addPreference(SixtyFirstPreference.INSTANCE);
    addPreference(SixtySecondPreference.INSTANCE);
    addPreference(SixtyThirdPreference.INSTANCE);
    addPreference(SixtyFourthPreference.INSTANCE);
    addPreference(SixtyFifthPreference.INSTANCE);
    addPreference(SixtySixthPreference.INSTANCE);
    addPreference(SixtySeventhPreference.INSTANCE);
    addPreference(SixtyEighthPreference.INSTANCE);
    addPreference(SixtyNinthPreference.INSTANCE);
    addPreference(SeventiethPreference.INSTANCE);
    addPreference(SeventyFirstPreference.INSTANCE);
    addPreference(SeventySecondPreference.INSTANCE);
    addPreference(SeventyThirdPreference.INSTANCE);
    addPreference(SeventyFourthPreference.INSTANCE);
    addPreference(SeventyFifthPreference.INSTANCE);
    addPreference(SeventySixthPreference.INSTANCE);
    addPreference(SeventySeventhPreference.INSTANCE);
    addPreference(SeventyEighthPreference.INSTANCE);
    addPreference(SeventyNinthPreference.INSTANCE);
    addPreference(EightiethPreference.INSTANCE);
    addPreference(EightyFirstPreference.INSTANCE);
    addPreference(EightySecondPreference.INSTANCE);
    addPreference(EightyThirdPreference.INSTANCE);
    addPreference(EightyFourthPreference.INSTANCE);
    addPreference(EightyFifthPreference.INSTANCE);
    addPreference(EightySixthPreference.INSTANCE);
    addPreference(EightySeventhPreference.INSTANCE);
    addPreference(EightyEighthPreference.INSTANCE);
    addPreference(EightyNinthPreference.INSTANCE);
    addPreference(NinetiethPreference.INSTANCE);
    addPreference(NinetyFirstPreference.INSTANCE);
    addPreference(NinetySecondPreference.INSTANCE);
    addPreference(NinetyThirdPreference.INSTANCE);
    addPreference(NinetyFourthPreference.INSTANCE);
    addPreference(NinetyFifthPreference.INSTANCE);
    addPreference(NinetySixthPreference.INSTANCE);
    addPreference(NinetySeventhPreference.INSTANCE);
    addPreference(NinetyEighthPreference.INSTANCE);
    addPreference(NinetyNinthPreference.INSTANCE);
    addPreference(HundredthPreference.INSTANCE);
    addPreference(HundredFirstPreference.INSTANCE);
    addPreference(HundredSecondPreference.INSTANCE);
    addPreference(HundredThirdPreference.INSTANCE);
    addPreference(HundredFourthPreference.INSTANCE);
    addPreference(HundredFifthPreference.INSTANCE);
    addPreference(HundredSixthPreference.INSTANCE);
    addPreference(HundredSeventhPreference.INSTANCE);
    addPreference(HundredEighthPreference.INSTANCE);
    addPreference(HundredNinthPreference.INSTANCE);
    // Last of 110 entries. The groups above hold 2, 15, 2, 33 and 58 preferences, and 2 + 15 + 2 +
    // 33 + 58 = 110, the same count that each pass in setUpDefaults covers.
    addPreference(HundredTenthPreference.INSTANCE);
  }



  /**
   * Called only from registerPreferences, right after the object has been added to the repository.
   * Each pass finishes over all 110 preferences before the next one starts. That is the ordering
   * rule: any afterApply can rely on every apply having run, and any init on every apply and
   * afterApply having run.
   */
  private void setUpDefaults() {
      // Each dependency is resolved by name when this runs. A name that is not registered yields
      // whatever findLibrary returns for an absent library; registerPreferences treats null as
      // absent. That value is passed to addDependency unchanged.
      addDependency(getRepository().findLibrary("float_profile"));
      addDependency(getRepository().findLibrary("gui_preferences"));
      addDependency(getRepository().findLibrary("settings"));
      // All four dependency links are in place before the first apply call below, so every pass
      // runs with them already added.
      addDependency(getRepository().findLibrary("debugger_widget_state"));

    /*
     * Invoke the apply functor for all preferences. Then run the afterwards method. At the
     * end you invoke the init functors.
     */
     FirstPreference.INSTANCE.apply();
     // Pass one continues in constructor order. Moving a call changes only the order within this
     // pass, never the order between passes.
     SecondPreference.INSTANCE.apply();
     ThirdPreference.INSTANCE.apply();
     FourthPreference.INSTANCE.apply();
     FifthPreference.INSTANCE.apply();
     SixthPreference.INSTANCE.apply();
     SeventhPreference.INSTANCE.apply();
     EighthPreference.INSTANCE.apply();
     NinthPreference.INSTANCE.apply();
     TenthPreference.INSTANCE.apply();
     EleventhPreference.INSTANCE.apply();
     TwelfthPreference.INSTANCE.apply();
     ThirteenthPreference.INSTANCE.apply();
     FourteenthPreference.INSTANCE.apply();
     FifteenthPreference.INSTANCE.apply();
     SixteenthPreference.INSTANCE.apply();
     SeventeenthPreference.INSTANCE.apply();
     EighteenthPreference.INSTANCE.apply();
     NineteenthPreference.INSTANCE.apply();
     TwentiethPreference.INSTANCE.apply();
     TwentyFirstPreference.INSTANCE.apply();
     TwentySecondPreference.INSTANCE.apply();
     TwentyThirdPreference.INSTANCE.apply();
     TwentyFourthPreference.INSTANCE.apply();
     TwentyFifthPreference.INSTANCE.apply();
     TwentySixthPreference.INSTANCE.apply();
     TwentySeventhPreference.INSTANCE.apply();
     TwentyEighthPreference.INSTANCE.apply();
     TwentyNinthPreference.INSTANCE.apply();
     ThirtiethPreference.INSTANCE.apply();
     ThirtyFirstPreference.INSTANCE.apply();
     ThirtySecondPreference.INSTANCE.apply();
     ThirtyThirdPreference.INSTANCE.apply();
     ThirtyFourthPreference.INSTANCE.apply();
     ThirtyFifthPreference.INSTANCE.apply();
     ThirtySixthPreference.INSTANCE.apply();
     ThirtySeventhPreference.INSTANCE.apply();
     ThirtyEighthPreference.INSTANCE.apply();
     ThirtyNinthPreference.INSTANCE.apply();
     FortiethPreference.INSTANCE.apply();
     FortyFirstPreference.INSTANCE.apply();
     FortySecondPreference.INSTANCE.apply();
     FortyThirdPreference.INSTANCE.apply();
     FortyFourthPreference.INSTANCE.apply();
     FortyFifthPreference.INSTANCE.apply();
     FortySixthPreference.INSTANCE.apply();
     FortySeventhPreference.INSTANCE.apply();
     FortyEighthPreference.INSTANCE.apply();
     FortyNinthPreference.INSTANCE.apply();
     FiftiethPreference.INSTANCE.apply();
     FiftyFirstPreference.INSTANCE.apply();
     FiftySecondPreference.INSTANCE.apply();
     FiftyThirdPreference.INSTANCE.apply();
     FiftyFourthPreference.INSTANCE.apply();
     FiftyFifthPreference.INSTANCE.apply();
     FiftySixthPreference.INSTANCE.apply();
     FiftySeventhPreference.INSTANCE.apply();
     FiftyEighthPreference.INSTANCE.apply();
     FiftyNinthPreference.INSTANCE.apply();
     SixtiethPreference.INSTANCE.apply();
     SixtyFirstPreference.INSTANCE.apply();
     SixtySecondPreference.INSTANCE.apply();
     SixtyThirdPreference.INSTANCE.apply();
     SixtyFourthPreference.INSTANCE.apply();
     SixtyFifthPreference.INSTANCE.apply();
     SixtySixthPreference.INSTANCE.apply();
     SixtySeventhPreference.INSTANCE.apply();
     SixtyEighthPreference.INSTANCE.apply();
     SixtyNinthPreference.INSTANCE.apply();
     SeventiethPreference.INSTANCE.apply();
     SeventyFirstPreference.INSTANCE.apply();
     SeventySecondPreference.INSTANCE.apply();
     SeventyThirdPreference.INSTANCE.apply();
     SeventyFourthPreference.INSTANCE.apply();
     SeventyFifthPreference.INSTANCE.apply();
     SeventySixthPreference.INSTANCE.apply();
     SeventySeventhPreference.INSTANCE.apply();
     SeventyEighthPreference.INSTANCE.apply();
     SeventyNinthPreference.INSTANCE.apply();
     EightiethPreference.INSTANCE.apply();
     EightyFirstPreference.INSTANCE.apply();
     EightySecondPreference.INSTANCE.apply();
     EightyThirdPreference.INSTANCE.apply();
     EightyFourthPreference.INSTANCE.apply();
     EightyFifthPreference.INSTANCE.apply();
     EightySixthPreference.INSTANCE.apply();
     EightySeventhPreference.INSTANCE.apply();
     EightyEighthPreference.INSTANCE.apply();
     EightyNinthPreference.INSTANCE.apply();
     NinetiethPreference.INSTANCE.apply();
     NinetyFirstPreference.INSTANCE.apply();
     NinetySecondPreference.INSTANCE.apply();
     NinetyThirdPreference.INSTANCE.apply();
     NinetyFourthPreference.INSTANCE.apply();
     NinetyFifthPreference.INSTANCE.apply();
     NinetySixthPreference.INSTANCE.apply();
     NinetySeventhPreference.INSTANCE.apply();
     NinetyEighthPreference.INSTANCE.apply();
     NinetyNinthPreference.INSTANCE.apply();
     HundredthPreference.INSTANCE.apply();
     HundredFirstPreference.INSTANCE.apply();
     HundredSecondPreference.INSTANCE.apply();
     HundredThirdPreference.INSTANCE.apply();
     HundredFourthPreference.INSTANCE.apply();
     HundredFifthPreference.INSTANCE.apply();
     HundredSixthPreference.INSTANCE.apply();
     HundredSeventhPreference.INSTANCE.apply();
     HundredEighthPreference.INSTANCE.apply();
     HundredNinthPreference.INSTANCE.apply();
     HundredTenthPreference.INSTANCE.apply();
     // The afterApply pass starts only after HundredTenth's apply has returned. If any apply
     // throws, setUpDefaults stops there: later preferences are not applied, and no afterApply or
     // init runs for any preference.
     FirstPreference.INSTANCE.afterApply();
     SecondPreference.INSTANCE.afterApply();
     ThirdPreference.INSTANCE.afterApply();
     FourthPreference.INSTANCE.afterApply();
     FifthPreference.INSTANCE.afterApply();
     SixthPreference.INSTANCE.afterApply();
     SeventhPreference.INSTANCE.afterApply();
     EighthPreference.INSTANCE.afterApply();
     NinthPreference.INSTANCE.afterApply();
     TenthPreference.INSTANCE.afterApply();
     EleventhPreference.INSTANCE.afterApply();
     TwelfthPreference.INSTANCE.afterApply();
     ThirteenthPreference.INSTANCE.afterApply();
     FourteenthPreference.INSTANCE.afterApply();
     FifteenthPreference.INSTANCE.afterApply();
     SixteenthPreference.INSTANCE.afterApply();
     SeventeenthPreference.INSTANCE.afterApply();
     EighteenthPreference.INSTANCE.afterApply();
     NineteenthPreference.INSTANCE.afterApply();
     TwentiethPreference.INSTANCE.afterApply();
     TwentyFirstPreference.INSTANCE.afterApply();
     TwentySecondPreference.INSTANCE.afterApply();
     TwentyThirdPreference.INSTANCE.afterApply();
     TwentyFourthPreference.INSTANCE.afterApply();
     TwentyFifthPreference.INSTANCE.afterApply();
     TwentySixthPreference.INSTANCE.afterApply();
     TwentySeventhPreference.INSTANCE.afterApply();
     TwentyEighthPreference.INSTANCE.afterApply();
     TwentyNinthPreference.INSTANCE.afterApply();
     ThirtiethPreference.INSTANCE.afterApply();
     ThirtyFirstPreference.INSTANCE.afterApply();
     ThirtySecondPreference.INSTANCE.afterApply();
     ThirtyThirdPreference.INSTANCE.afterApply();
     ThirtyFourthPreference.INSTANCE.afterApply();
     ThirtyFifthPreference.INSTANCE.afterApply();
     ThirtySixthPreference.INSTANCE.afterApply();
     ThirtySeventhPreference.INSTANCE.afterApply();
     ThirtyEighthPreference.INSTANCE.afterApply();
     ThirtyNinthPreference.INSTANCE.afterApply();
     FortiethPreference.INSTANCE.afterApply();
     FortyFirstPreference.INSTANCE.afterApply();
     FortySecondPreference.INSTANCE.afterApply();
     FortyThirdPreference.INSTANCE.afterApply();
     FortyFourthPreference.INSTANCE.afterApply();
     FortyFifthPreference.INSTANCE.afterApply();
     FortySixthPreference.INSTANCE.afterApply();
     FortySeventhPreference.INSTANCE.afterApply();
     FortyEighthPreference.INSTANCE.afterApply();
     FortyNinthPreference.INSTANCE.afterApply();
     FiftiethPreference.INSTANCE.afterApply();
     FiftyFirstPreference.INSTANCE.afterApply();
     FiftySecondPreference.INSTANCE.afterApply();
     FiftyThirdPreference.INSTANCE.afterApply();
     FiftyFourthPreference.INSTANCE.afterApply();
     FiftyFifthPreference.INSTANCE.afterApply();
     FiftySixthPreference.INSTANCE.afterApply();
     FiftySeventhPreference.INSTANCE.afterApply();
     FiftyEighthPreference.INSTANCE.afterApply();
     FiftyNinthPreference.INSTANCE.afterApply();
     SixtiethPreference.INSTANCE.afterApply();
     SixtyFirstPreference.INSTANCE.afterApply();
     SixtySecondPreference.INSTANCE.afterApply();
     SixtyThirdPreference.INSTANCE.afterApply();
     SixtyFourthPreference.INSTANCE.afterApply();
     SixtyFifthPreference.INSTANCE.afterApply();
     SixtySixthPreference.INSTANCE.afterApply();
     SixtySeventhPreference.INSTANCE.afterApply();
     SixtyEighthPreference.INSTANCE.afterApply();
     SixtyNinthPreference.INSTANCE.afterApply();
     SeventiethPreference.INSTANCE.afterApply();
     SeventyFirstPreference.INSTANCE.afterApply();
     SeventySecondPreference.INSTANCE.afterApply();
     SeventyThirdPreference.INSTANCE.afterApply();
     SeventyFourthPreference.INSTANCE.afterApply();
     SeventyFifthPreference.INSTANCE.afterApply();
     SeventySixthPreference.INSTANCE.afterApply();
     SeventySeventhPreference.INSTANCE.afterApply();
     SeventyEighthPreference.INSTANCE.afterApply();
     SeventyNinthPreference.INSTANCE.afterApply();
     EightiethPreference.INSTANCE.afterApply();
     EightyFirstPreference.INSTANCE.afterApply();
     EightySecondPreference.INSTANCE.afterApply();
     EightyThirdPreference.INSTANCE.afterApply();
     EightyFourthPreference.INSTANCE.afterApply();
     EightyFifthPreference.INSTANCE.afterApply();
     EightySixthPreference.INSTANCE.afterApply();
     EightySeventhPreference.INSTANCE.afterApply();
     EightyEighthPreference.INSTANCE.afterApply();
     EightyNinthPreference.INSTANCE.afterApply();
     NinetiethPreference.INSTANCE.afterApply();
     NinetyFirstPreference.INSTANCE.afterApply();
     NinetySecondPreference.INSTANCE.afterApply();
     NinetyThirdPreference.INSTANCE.afterApply();
     NinetyFourthPreference.INSTANCE.afterApply();
     NinetyFifthPreference.INSTANCE.afterApply();
     NinetySixthPreference.INSTANCE.afterApply();
     NinetySeventhPreference.INSTANCE.afterApply();
     NinetyEighthPreference.INSTANCE.afterApply();
     NinetyNinthPreference.INSTANCE.afterApply();
     HundredthPreference.INSTANCE.afterApply();
     HundredFirstPreference.INSTANCE.afterApply();
     HundredSecondPreference.INSTANCE.afterApply();
     HundredThirdPreference.INSTANCE.afterApply();
     HundredFourthPreference.INSTANCE.afterApply();
     HundredFifthPreference.INSTANCE.afterApply();
     HundredSixthPreference.INSTANCE.afterApply();
     HundredSeventhPreference.INSTANCE.afterApply();
     HundredEighthPreference.INSTANCE.afterApply();
     HundredNinthPreference.INSTANCE.afterApply();
     HundredTenthPreference.INSTANCE.afterApply();
     // The init pass, again from First to HundredTenth. By now every preference has had both apply
     // and afterApply. An exception here leaves the preferences after the failing one without
     // init.
     FirstPreference.INSTANCE.init();
     SecondPreference.INSTANCE.init();
     ThirdPreference.INSTANCE.init();
     FourthPreference.INSTANCE.init();
     FifthPreference.INSTANCE.init();
     SixthPreference.INSTANCE.init();
     SeventhPreference.INSTANCE.init();
     EighthPreference.INSTANCE.init();
     NinthPreference.INSTANCE.init();
     TenthPreference.INSTANCE.init();
     EleventhPreference.INSTANCE.init();
     TwelfthPreference.INSTANCE.init();
     ThirteenthPreference.INSTANCE.init();
     FourteenthPreference.INSTANCE.init();
     FifteenthPreference.INSTANCE.init();
     SixteenthPreference.INSTANCE.init();
     SeventeenthPreference.INSTANCE.init();
     EighteenthPreference.INSTANCE.init();
     NineteenthPreference.INSTANCE.init();
     TwentiethPreference.INSTANCE.init();
     TwentyFirstPreference.INSTANCE.init();
     TwentySecondPreference.INSTANCE.init();
     TwentyThirdPreference.INSTANCE.init();
     TwentyFourthPreference.INSTANCE.init();
     TwentyFifthPreference.INSTANCE.init();
     TwentySixthPreference.INSTANCE.init();
     TwentySeventhPreference.INSTANCE.init();
     TwentyEighthPreference.INSTANCE.init();
     TwentyNinthPreference.INSTANCE.init();
     ThirtiethPreference.INSTANCE.init();
     ThirtyFirstPreference.INSTANCE.init();
     ThirtySecondPreference.INSTANCE.init();
     ThirtyThirdPreference.INSTANCE.init();
     ThirtyFourthPreference.INSTANCE.init();
     ThirtyFifthPreference.INSTANCE.init();
     ThirtySixthPreference.INSTANCE.init();
     ThirtySeventhPreference.INSTANCE.init();
     ThirtyEighthPreference.INSTANCE.init();
     ThirtyNinthPreference.INSTANCE.init();
     FortiethPreference.INSTANCE.init();
     FortyFirstPreference.INSTANCE.init();
     FortySecondPreference.INSTANCE.init();
     FortyThirdPreference.INSTANCE.init();
     FortyFourthPreference.INSTANCE.init();
     FortyFifthPreference.INSTANCE.init();
     FortySixthPreference.INSTANCE.init();
     FortySeventhPreference.INSTANCE.init();
     FortyEighthPreference.INSTANCE.init();
     FortyNinthPreference.INSTANCE.init();
     FiftiethPreference.INSTANCE.init();
     FiftyFirstPreference.INSTANCE.init();
     FiftySecondPreference.INSTANCE.init();
     FiftyThirdPreference.INSTANCE.init();
     FiftyFourthPreference.INSTANCE.init();
     FiftyFifthPreference.INSTANCE.init();
     FiftySixthPreference.INSTANCE.init();
     FiftySeventhPreference.INSTANCE.init();
     FiftyEighthPreference.INSTANCE.init();
     FiftyNinthPreference.INSTANCE.init();
     SixtiethPreference.INSTANCE.init();
     SixtyFirstPreference.INSTANCE.init();
     SixtySecondPreference.INSTANCE.init();
     SixtyThirdPreference.INSTANCE.init();
     SixtyFourthPreference.INSTANCE.init();
     SixtyFifthPreference.INSTANCE.init();
     SixtySixthPreference.INSTANCE.init();
     SixtySeventhPreference.INSTANCE.init();
     SixtyEighthPreference.INSTANCE.init();
     SixtyNinthPreference.INSTANCE.init();
     SeventiethPreference.INSTANCE.init();
     SeventyFirstPreference.INSTANCE.init();
     SeventySecondPreference.INSTANCE.init();
     SeventyThirdPreference.INSTANCE.init();
     SeventyFourthPreference.INSTANCE.init();
     SeventyFifthPreference.INSTANCE.init();
     SeventySixthPreference.INSTANCE.init();
     SeventySeventhPreference.INSTANCE.init();
     SeventyEighthPreference.INSTANCE.init();
     SeventyNinthPreference.INSTANCE.init();
     EightiethPreference.INSTANCE.init();
     EightyFirstPreference.INSTANCE.init();
     EightySecondPreference.INSTANCE.init();
     EightyThirdPreference.INSTANCE.init();
     EightyFourthPreference.INSTANCE.init();
     EightyFifthPreference.INSTANCE.init();
     EightySixthPreference.INSTANCE.init();
     EightySeventhPreference.INSTANCE.init();
     EightyEighthPreference.INSTANCE.init();
     EightyNinthPreference.INSTANCE.init();
     NinetiethPreference.INSTANCE.init();
     NinetyFirstPreference.INSTANCE.init();
     NinetySecondPreference.INSTANCE.init();
     NinetyThirdPreference.INSTANCE.init();
     NinetyFourthPreference.INSTANCE.init();
     NinetyFifthPreference.INSTANCE.init();
     NinetySixthPreference.INSTANCE.init();
     NinetySeventhPreference.INSTANCE.init();
     NinetyEighthPreference.INSTANCE.init();
     NinetyNinthPreference.INSTANCE.init();
     HundredthPreference.INSTANCE.init();
     HundredFirstPreference.INSTANCE.init();
     HundredSecondPreference.INSTANCE.init();
     HundredThirdPreference.INSTANCE.init();
     HundredFourthPreference.INSTANCE.init();
     HundredFifthPreference.INSTANCE.init();
     HundredSixthPreference.INSTANCE.init();
     HundredSeventhPreference.INSTANCE.init();
     HundredEighthPreference.INSTANCE.init();
     HundredNinthPreference.INSTANCE.init();
     // Final call of the registration path that registerPreferences started. Once it returns, each
     // of the 110 preferences has been through all three passes exactly once for this repository.
     HundredTenthPreference.INSTANCE.init();
  }
}
