/*
 * Installs a module named float_core into a module registry and drives its setup. install checks
 * the registry for a module under that name, and only when there is none does it install
 * PrerequisiteModule, build one FloatCoreEnumLoader, add it and call registerEnums on it. The
 * private constructor hands 1030 static fields to the inherited register method. registerEnums
 * first records a dependency on the float_core_enums module, then walks the same 1030 entries
 * three times, calling DAF on each, then lYE on each, then s3d on each. Diagnostics go through a
 * single checker built in the static initializer, and the static instance field remembers the
 * first loader constructed. The constructor and the three passes list the entries in the same
 * order, so adding, removing or moving an entry means editing all four lists, and nothing in the
 * code checks that they agree.
 */
package unnamed;

/**
 * The "float_core" module: registers its types when constructed and is installed into a
 * module registry at most once.
 */
public class FloatCoreEnumLoader extends RegistryModule {
    /**
     * Diagnostics category named after the module; its only use is to create checker, so it has to
     * be assigned before checker in the static block.
     */
    private static final DiagnosticsCategory coreKey;
    /**
     * One checker shared by every call to check and checkRamonaCodeGen; it is final and built
     * during class initialization, so it is ready before install can run.
     */
    private static final ConditionChecker checker;
    /**
     * First FloatCoreEnumLoader constructed; the constructor assigns it only while it is still
     * null, so loaders built later for other registries never replace it.
     */
    private static FloatCoreEnumLoader instance;

    static {
        // Runs once when the class initializes, before any static method here can execute; coreKey
        // comes first because the checker is derived from it.
        coreKey = new NamedDiagnosticsCategory("float_core");
        // If createChecker throws, class initialization fails with ExceptionInInitializerError,
        // and every later use of this class throws NoClassDefFoundError.
        checker = coreKey.createChecker();
    }

    /** Reports the condition under the code generation tag and returns it. */
    public static boolean check(boolean condition) {
        // Hands the checker the fixed tag, MAJOR severity, the caller's condition and an empty
        // message, and returns whatever the checker returns, so the result comes from the checker
        // rather than straight from the condition.
        return checker.check("ramona-code-gen", Severity.MAJOR, condition, "");
    }

    /** The code generation check under the name most callers use; the same as check. */
    public static boolean checkRamonaCodeGen(boolean condition) {
        // Pure delegation, so both names report under the same tag and severity; changing check
        // changes both.
        return check(condition);
    }

    /**
     * Static entry point that works per registry: each registry passed in gets its own loader the
     * first time, and later calls with the same registry do nothing.
     */
    public static void install(ModuleRegistry registry) {
        // Evaluated only when the JVM runs with assertions enabled; then a false return from check
        // throws AssertionError. With assertions off, check is never called, and a null registry
        // fails with a NullPointerException on the findModule call that follows.
        assert check(registry != null);
        // The looked-up name is the same string the constructor passes to super; all setup happens
        // only when the registry reports nothing under it.
        if (registry.findModule("float_core") == null) {
            // the prerequisite module is installed first
            PrerequisiteModule.install(registry);
            // Constructing the loader runs every register call in the constructor before the
            // module reaches the registry.
            FloatCoreEnumLoader loader = new FloatCoreEnumLoader();
            // The loader is added before registerEnums runs, so an exception thrown in any pass
            // leaves it in the registry; a later install with that registry then finds the module
            // and skips the passes.
            registry.addModule(loader);
            // Runs the dependency step and all three passes on the loader just added; install
            // calls it once per new loader.
            loader.registerEnums();
        }
    }

    /**
     * Private, so only this class can create loaders, and install creates one for each registry
     * that lacks float_core.
     */
    private FloatCoreEnumLoader() {
        // Gives the module the name that install looks for, which is what makes install act at
        // most once per registry.
        super("float_core");
        // Only the first loader ever built is kept in instance; loaders built later still register
        // their entries but leave instance alone.
        if (instance == null) {
            instance = this;
        }
        // Start of the register list, whose order registerEnums repeats in each pass. Each entry
        // reads a static field and is not a constant, so the first read of each holder type starts
        // that type's class initialization here, in list order. Moving an entry can change when
        // its static initializer runs relative to the others.
        register(oEa.k2F);
        register(Descriptor.Lvj);
        register(aFx.OFa);
        // The field here happens to be named DAF, like the method registerEnums calls in its first
        // pass; in Java, fields and methods have separate namespaces, so the two are unrelated.
        register(Crc.DAF);
        register(bXk.Opb);
        register(Avq.OFa);
        register(rV.Opb);
        register(MGu.ks3);
        register(Ulz.DAF);
        register(HIa.s3d);
        register(TJJ.DAF);
        // Types from the device package are written with their full package name because the file
        // has no imports. Unqualified names such as oEa resolve to types of package unnamed or to
        // member types inherited through RegistryModule.
        register(com.drarovan.flt.document.core.master.device.XwG.aUA);
        register(sce.OFa);
        register(Uxm.DAF);
        register(noD.OFa);
        register(KLY.DAF);
        register(yIp.DAF);
        register(com.drarovan.flt.document.core.master.device.LMy.DAF);
        register(UIA.OFa);
        register(com.drarovan.flt.document.core.master.device.MGF.DAF);
        register(com.drarovan.flt.document.core.master.device.aTG.DAF);
        register(dPc.Opb);
        register(ctF.DAF);
        register(cGd.OFa);
        register(com.drarovan.flt.document.core.master.device.Be.OFa);
        register(cgp.DAF);
        register(eRY.OFa);
        register(com.drarovan.flt.document.core.master.device.NfA.DAF);
        register(aSc.UUV);
        register(VXI.DAF);
        register(Lir.DAF);
        register(vXg.DAF);
        register(zAs.DAF);
        register(OrS.OFa);
        register(SH1.UUV);
        register(brK.DAF);
        register(ZLL.DAF);
        register(oS.DAF);
        register(JnC.DAF);
        register(zBY.DAF);
        register(vBM.OFa);
        register(yRG.OFa);
        register(SlB.Opb);
        register(My.DAF);
        register(wkE.DAF);
        register(ChE.DAF);
        register(com.drarovan.flt.document.core.master.device.ohm.DAF);
        // OwnerDomain.vyD and Usw.vyD below read same-named fields from different types, so when
        // checking the list for a repeated entry, compare the holder type and the field together.
        register(OwnerDomain.vyD);
        register(LFw.DAF);
        register(aaO.DAF);
        register(Zho.DAF);
        register(com.drarovan.flt.document.core.master.device.nj.OFa);
        register(Usw.vyD);
        register(Context.DAF);
        register(fJe.DAF);
        register(Nza.DAF);
        register(uEK.DAF);
        register(com.drarovan.flt.document.core.master.device.fjx.zod);
        register(Uj.zod);
        register(Nrx.DAF);
        register(yAt.zod);
        register(Qjg.OFa);
        register(giR.DAF);
        register(com.drarovan.flt.document.core.master.device.Dff.zod);
        register(Vg.s3d);
        register(QG2.DAF);
        register(pGK.OFa);
        register(Mt3.DAF);
        register(bYo.DAF);
        register(cIX.DAF);
        register(OYL.DAF);
        register(Ypz.DAF);
        register(com.drarovan.flt.document.core.master.device.M.DAF);
        register(NK.ks3);
        register(zUc.OFa);
        register(bxJ.OFa);
        register(com.drarovan.flt.document.core.master.device.i1I.DAF);
        register(jzr.zod);
        register(QWC.zod);
        register(nvk.Opb);
        register(kD.DAF);
        register(com.drarovan.flt.document.core.master.device.kES.OFa);
        register(STu.DAF);
        register(cjf.DAF);
        register(ULV.OFa);
        register(SpecRef.UUV);
        register(nzk.DAF);
        register(dRc.DAF);
        register(eiJ.zod);
        register(TrV.DAF);
        register(DbC.DAF);
        register(uSX.DAF);
        register(FxY.Tg2);
        register(oh.OFa);
        register(gi.DAF);
        register(SAZ.DAF);
        register(vKP.OFa);
        register(nEe.OFa);
        register(etP.DAF);
        register(vbK.UUV);
        register(gN.DAF);
        register(SEw.OFa);
        register(rEW.s3d);
        register(seq.UUV);
        register(ci3.Opb);
        register(nSI.DAF);
        register(dAq.OFa);
        register(GwL.ks3);
        register(iyR.DAF);
        register(ydo.DAF);
        register(uJV.DAF);
        register(G3k.DAF);
        register(com.drarovan.flt.document.core.master.device.qv.DAF);
        register(LGz.DAF);
        register(s2e.DAF);
        register(MzX.DAF);
        register(utU.DAF);
        register(RdV.OFa);
        register(zqV.DAF);
        register(xVB.OFa);
        register(FrN.DAF);
        register(UTA.DAF);
        register(rxI.PaH);
        register(bNn.UUV);
        register(com.drarovan.flt.document.core.master.device.lBg.DAF);
        register(AWZ.OFa);
        register(cse.DAF);
        register(tDA.DAF);
        register(UpJ.OFa);
        register(com.drarovan.flt.document.core.master.device.nhK.OFa);
        register(jtM.DAF);
        register(com.drarovan.flt.document.core.master.device.nmr.OFa);
        register(AoQ.DAF);
        register(cDA.OFa);
        register(com.drarovan.flt.document.core.master.device.ipt.s3d);
        register(KeyTable.zod);
        register(Cg3.DAF);
        register(Wei.DAF);
        register(Kvf.OFa);
        register(ntC.DAF);
        register(Ins.s3d);
        register(STQ.OFa);
        register(KindInfo.OFa);
        register(BJy.DAF);
        register(com.drarovan.flt.document.core.master.device.CUN.zod);
        register(J3O.UUV);
        register(Bv.DAF);
        register(DQV.DAF);
        register(DyA.DAF);
        register(com.drarovan.flt.document.core.master.device.hnH.DAF);
        register(EzT.DAF);
        register(Sz.DAF);
        register(iVg.DAF);
        register(ePM.DAF);
        register(SQC.zod);
        register(DDr.Opb);
        register(fTg.DAF);
        register(nlr.s3d);
        register(P3L.ks3);
        register(gKc.DAF);
        register(gIs.DAF);
        register(bFR.OFa);
        register(qYs.OFa);
        register(DDh.DAF);
        register(bQd.DAF);
        register(UQL.DAF);
        register(hme.DAF);
        register(KKZ.DAF);
        register(Session.zod);
        register(ofO.s3d);
        register(fiX.DAF);
        register(com.drarovan.flt.document.core.master.device.ObY.DAF);
        register(SW2.DAF);
        register(ofl.PaH);
        register(com.drarovan.flt.document.core.master.device.YSU.DAF);
        register(JzF.OFa);
        register(XpF.DAF);
        register(FYl.DAF);
        register(n2r.DAF);
        register(com.drarovan.flt.document.core.master.device.fNl.DAF);
        register(cRa.UUV);
        register(NIA.DAF);
        register(bpF.DAF);
        register(NAv.DAF);
        register(Qgg.Opb);
        register(fWu.zod);
        register(Nyx.s3d);
        register(SinkInfo.Tg2);
        register(SdS.OFa);
        register(Ltd.DAF);
        register(BRq.DAF);
        register(WYF.DAF);
        register(wQT.DAF);
        register(dA.DAF);
        register(fFO.DAF);
        register(jY1.OFa);
        register(zDY.DAF);
        register(gEr.DAF);
        register(IFK.Opb);
        register(xJG.OFa);
        register(nNt.PaH);
        register(oPc.DAF);
        register(OJq.DAF);
        register(kRn.OFa);
        register(JpQ.OFa);
        register(ts3.OFa);
        register(QBa.DAF);
        register(TEV.DAF);
        register(BRx.OFa);
        register(sIh.DAF);
        register(SiD.Opb);
        register(UNs.ks3);
        register(ydS.Opb);
        register(SpecView.aUA);
        register(ModelContext.DAF);
        register(LRm.s3d);
        register(v3w.DAF);
        register(eUc.DAF);
        register(mYp.DAF);
        register(RKJ.OFa);
        register(pbg.DAF);
        register(Svc.DAF);
        register(hN2.OFa);
        register(SNh.DAF);
        register(com.drarovan.flt.document.core.master.device.IDV.zod);
        register(com.drarovan.flt.document.core.master.device.PLb.DAF);
        register(lPP.DAF);
        register(LPl.OFa);
        register(mBO.OFa);
        register(CqO.UUV);
        register(X1l.OFa);
        register(com.drarovan.flt.document.core.master.device.MMf.s3d);
        register(Gts.DAF);
        register(muQ.DAF);
        register(WLs.OFa);
        register(zAH.OFa);
        register(ieo.OFa);
        register(YJm.PaH);
        register(Y2b.DAF);
        register(TQp.ks3);
        register(sjR.OFa);
        register(PSG.DAF);
        register(Tai.OFa);
        register(ASR.OFa);
        register(gDJ.DAF);
        register(icX.OFa);
        register(sok.zod);
        register(TQc.DAF);
        register(wj.DAF);
        register(VEq.DAF);
        register(yV.UUV);
        register(WYl.DAF);
        register(qQ1.OFa);
        // Read through a field named INSTANCE rather than a short field name; it must keep the
        // same position, between qQ1.OFa and eFl.s3d, in all three passes.
        register(WavetableReference.INSTANCE);
        register(eFl.s3d);
        register(rXd.OFa);
        register(Alc.Opb);
        register(com.drarovan.flt.document.core.master.device.IpN.PaH);
        register(R1U.DAF);
        register(com.drarovan.flt.document.core.master.device.AN.DAF);
        register(com.drarovan.flt.document.core.master.device.xnI.DAF);
        register(com.drarovan.flt.document.core.master.device.xxj.s3d);
        register(iq3.DAF);
        register(CYE.DAF);
        register(HZd.DAF);
        register(Vqq.DAF);
        register(com.drarovan.flt.document.core.master.device.p1.OFa);
        register(com.drarovan.flt.document.core.master.device.JFp.OFa);
        register(gOm.DAF);
        register(AIE.DAF);
        register(ZrY.s3d);
        register(LNo.UUV);
        register(pVm.zod);
        register(Ps3.DAF);
        register(ETH.OFa);
        register(nzz.zod);
        register(oYY.DAF);
        register(eCc.DAF);
        register(fbW.DAF);
        register(com.drarovan.flt.document.core.master.device.UIi.DAF);
        register(NV.DAF);
        // ParamType here and ParameterType further down are separate holder types, and each
        // appears once in every list.
        register(ParamType.DAF);
        // is is an ordinary Java identifier, not a keyword, so it is a legal type name.
        register(is.DAF);
        register(GqB.Tg2);
        register(Vov.DAF);
        register(com.drarovan.flt.document.core.master.device.lEF.zod);
        register(lp.DAF);
        register(lqN.DAF);
        register(PlB.DAF);
        register(wk.DAF);
        register(Ive.DAF);
        register(jux.DAF);
        register(CsO.DAF);
        register(h3O.DAF);
        register(nX3.DAF);
        register(com.drarovan.flt.document.core.master.device.SRu.DAF);
        register(com.drarovan.flt.document.core.master.device.mal.zod);
        register(ADm.DAF);
        register(fOF.DAF);
        register(YWE.Tg2);
        register(com.drarovan.flt.document.core.master.device.XrB.DAF);
        register(jQl.OFa);
        register(WRW.DAF);
        register(WeD.UUV);
        register(qVK.DAF);
        register(XAP.DAF);
        register(qGm.DAF);
        register(com.drarovan.flt.document.core.master.device.MSH.DAF);
        register(M2X.DAF);
        register(ygn.DAF);
        register(njM.DAF);
        register(Wl.OFa);
        register(wAG.ks3);
        register(com.drarovan.flt.document.core.master.device.AEx.DAF);
        register(u2t.OFa);
        register(qJM.DAF);
        register(jpq.OFa);
        register(XZQ.OFa);
        register(HCO.DAF);
        register(Wpw.DAF);
        register(ZV.zod);
        register(grK.DAF);
        register(wv2.OFa);
        register(CMh.DAF);
        register(ChangeKind.DAF);
        register(qcj.DAF);
        register(xIy.OFa);
        register(R3c.Opb);
        register(SCf.DAF);
        register(jVb.Opb);
        register(LyL.DAF);
        register(JTU.Tg2);
        register(BLM.OFa);
        register(UeA.DAF);
        register(qGX.DAF);
        register(pb1.OFa);
        register(bQO.DAF);
        register(taR.DAF);
        register(mx.OFa);
        register(Usn.DAF);
        register(bSt.DAF);
        register(LwC.DAF);
        register(tky.DAF);
        register(KIk.DAF);
        register(SjQ.DAF);
        register(com.drarovan.flt.document.core.master.device.AlN.aUA);
        register(com.drarovan.flt.document.core.master.device.zap.UUV);
        register(AQF.DAF);
        register(Ww1.DAF);
        register(nXR.DAF);
        register(DWb.DAF);
        register(com.drarovan.flt.document.core.master.device.Htb.DAF);
        register(com.drarovan.flt.document.core.master.device.JyN.UUV);
        register(ahe.DAF);
        register(fwa.OFa);
        register(AqI.DAF);
        register(com.drarovan.flt.document.core.master.device.Afh.DAF);
        register(fSo.DAF);
        register(JKR.OFa);
        register(wgU.DAF);
        register(W2N.Opb);
        register(DeU.zod);
        register(mPf.DAF);
        register(WWI.DAF);
        register(QVd.OFa);
        register(HE1.DAF);
        register(Dch.s3d);
        register(FMe.DAF);
        register(BrJ.DAF);
        register(lDS.zod);
        register(PEY.OFa);
        register(lFT.DAF);
        register(JMb.DAF);
        register(rHC.DAF);
        register(ymZ.DAF);
        register(o1q.DAF);
        register(ian.UUV);
        register(fzG.DAF);
        register(com.drarovan.flt.document.core.master.device.Skj.DAF);
        register(HZi.DAF);
        register(KBl.DAF);
        register(kUV.s3d);
        register(Vm.s3d);
        register(qLD.Opb);
        register(xKx.Opb);
        register(Bbi.DAF);
        register(OzN.DAF);
        register(MWI.DAF);
        register(g3I.Opb);
        register(Lsn.UUV);
        register(kg.Opb);
        register(K.DAF);
        register(skS.OFa);
        register(MHP.OFa);
        register(com.drarovan.flt.document.core.master.device.pBR.DAF);
        register(Ijh.DAF);
        register(mkX.DAF);
        register(com.drarovan.flt.document.core.master.device.NZn.DAF);
        register(tq3.DAF);
        register(Scope.Liy);
        register(r3b.OFa);
        register(uvF.DAF);
        register(qEN.DAF);
        register(KRN.OFa);
        register(BWg.DAF);
        register(com.drarovan.flt.document.core.master.device.pz.OFa);
        register(RQf.OFa);
        register(com.drarovan.flt.document.core.master.device.WQ.OFa);
        register(DQS.DAF);
        register(Jct.OFa);
        register(DMq.PaH);
        register(A2p.OFa);
        register(zrj.DAF);
        register(brw.OFa);
        register(iFF.OFa);
        register(rhb.Tg2);
        register(OIp.DAF);
        register(hyu.DAF);
        register(OAO.DAF);
        register(PPZ.DAF);
        register(YIl.OFa);
        register(com.drarovan.flt.document.core.master.device.nk.DAF);
        register(hYr.OFa);
        register(KS.s3d);
        register(com.drarovan.flt.document.core.master.device.lBP.DAF);
        register(Aof.ks3);
        register(TRi.DAF);
        register(eF2.OFa);
        register(fOD.OFa);
        register(com.drarovan.flt.document.core.master.device.GED.DAF);
        register(QiY.OFa);
        register(qyf.DAF);
        register(nFv.DAF);
        register(com.drarovan.flt.document.core.master.device.DYv.k2F);
        register(iLu.OFa);
        register(ZSu.OFa);
        register(KLZ.OFa);
        register(rzM.DAF);
        register(com.drarovan.flt.document.core.master.device.vgO.DAF);
        register(vqy.zod);
        register(tgR.DAF);
        register(xDs.OFa);
        register(Yg.DAF);
        register(IoI.DAF);
        register(mNy.Tg2);
        register(Uut.DAF);
        register(c3W.OFa);
        register(YI.OFa);
        register(wJP.UUV);
        register(RMG.OFa);
        register(Sii.DAF);
        register(Vwd.DAF);
        register(tZY.UUV);
        register(OtQ.DAF);
        register(vN1.OFa);
        register(ParameterScheme.DAF);
        register(eBJ.OFa);
        register(com.drarovan.flt.document.core.master.device.hJa.s3d);
        register(Ezb.UUV);
        register(tPh.OFa);
        register(WWT.s3d);
        register(Tfn.DAF);
        register(J2q.DAF);
        register(YzR.OFa);
        register(mX.DAF);
        register(FOK.zod);
        register(KdM.OFa);
        register(com.drarovan.flt.document.core.master.device.VvD.DAF);
        register(nM3.DAF);
        register(inT.DAF);
        register(OoE.DAF);
        register(NKp.DAF);
        register(FN.DAF);
        register(PO.DAF);
        register(Wtw.UUV);
        register(BSE.DAF);
        register(IqF.DAF);
        register(zBP.Tg2);
        register(mG3.s3d);
        register(hrV.zod);
        register(com.drarovan.flt.document.core.master.device.WBf.s3d);
        register(GKR.DAF);
        register(MhS.DAF);
        register(kd1.DAF);
        register(aZD.DAF);
        register(keW.DAF);
        register(zmB.DAF);
        register(com.drarovan.flt.document.core.master.device.uac.zod);
        register(OOK.DAF);
        register(iLi.OFa);
        register(Dyr.DAF);
        register(Cry.DAF);
        register(pBV.DAF);
        register(PUx.OFa);
        register(EjJ.OFa);
        register(hpD.DAF);
        register(Uys.DAF);
        register(BXl.OFa);
        register(RLa.Opb);
        register(af3.OFa);
        register(gmF.DAF);
        register(TfN.DAF);
        register(LL.DAF);
        register(KDQ.DAF);
        register(IlT.DAF);
        register(MvX.PaH);
        register(aZk.s3d);
        register(gcx.DAF);
        register(TpJ.DAF);
        register(qmP.OFa);
        register(ykv.DAF);
        register(WVp.Opb);
        register(NVI.OFa);
        register(pWM.DAF);
        register(ContextKind.DAF);
        register(iKH.DAF);
        register(Gug.zod);
        register(FlO.zod);
        register(com.drarovan.flt.document.core.master.device.FAP.OFa);
        register(HDq.DAF);
        register(Gcp.DAF);
        register(Mck.OFa);
        register(Icb.OFa);
        register(vtz.OFa);
        register(cDp.DAF);
        register(jtK.DAF);
        register(WnX.OFa);
        register(QzJ.DAF);
        register(cUO.DAF);
        register(tPr.DAF);
        register(OlK.OFa);
        register(DQl.UUV);
        register(puy.UUV);
        register(mU2.DAF);
        register(H2e.DAF);
        register(JgH.OFa);
        register(Igg.DAF);
        register(MgV.DAF);
        register(CJF.DAF);
        register(com.drarovan.flt.document.core.master.device.Zlm.OFa);
        register(RET.OFa);
        register(Qa.Tg2);
        register(sSl.DAF);
        register(com.drarovan.flt.document.core.master.device.R2h.DAF);
        register(YIh.OFa);
        register(J2M.DAF);
        register(Mri.DAF);
        register(com.drarovan.flt.document.core.master.device.qcI.OFa);
        register(kuT.DAF);
        register(zm.DAF);
        register(lwy.OFa);
        register(MUi.OFa);
        register(RMp.DAF);
        register(iln.DAF);
        register(fSD.s3d);
        register(GDR.DAF);
        register(com.drarovan.flt.document.core.master.device.DV2.DAF);
        register(xJd.DAF);
        register(HHy.DAF);
        register(lAd.s3d);
        register(m21.DAF);
        register(com.drarovan.flt.document.core.master.device.Ihr.DAF);
        register(HaH.DAF);
        register(wZi.DAF);
        register(com.drarovan.flt.document.core.master.device.SQv.DAF);
        register(RSs.DAF);
        register(com.drarovan.flt.document.core.master.device.xd.DAF);
        register(itV.OFa);
        register(com.drarovan.flt.document.core.master.device.ls.DAF);
        register(wpK.DAF);
        register(jZc.DAF);
        register(com.drarovan.flt.document.core.master.device.QBR.DAF);
        register(nRG.PaH);
        register(gbB.DAF);
        register(rdW.DAF);
        register(Ndl.zod);
        register(pAu.OFa);
        register(PmD.s3d);
        register(PAI.DAF);
        register(jQS.DAF);
        register(FAW.OFa);
        register(frd.OFa);
        register(gZM.OFa);
        register(aIG.DAF);
        register(zyp.DAF);
        register(slj.OFa);
        register(RVx.zod);
        register(Spw.DAF);
        register(gbV.DAF);
        register(hPQ.DAF);
        register(gyG.DAF);
        register(BPg.DAF);
        register(LYb.DAF);
        register(vy1.DAF);
        register(Vds.DAF);
        register(eyU.DAF);
        register(LiZ.OFa);
        register(TaM.DAF);
        register(ObW.PaH);
        register(LlI.PaH);
        register(zTI.OFa);
        register(Tld.ks3);
        register(QLW.DAF);
        register(tgw.DAF);
        register(SE.DAF);
        register(Wu.DAF);
        register(fmm.DAF);
        register(uY1.DAF);
        register(cxL.DAF);
        register(Ugw.OFa);
        register(ajc.UUV);
        register(Tiy.DAF);
        register(eZF.OFa);
        register(cII.OFa);
        register(EXY.DAF);
        register(zXQ.OFa);
        register(RRw.OFa);
        register(Bq3.DAF);
        register(com.drarovan.flt.document.core.master.device.ZVJ.OFa);
        register(B2f.DAF);
        register(BlU.UUV);
        register(com.drarovan.flt.document.core.master.device.eTr.DAF);
        register(wK.DAF);
        register(ZIc.OFa);
        register(t3U.DAF);
        register(eHG.DAF);
        register(mFh.DAF);
        register(zF1.DAF);
        register(Ggn.DAF);
        register(ZNf.OFa);
        register(MND.OFa);
        register(fAD.OFa);
        register(ParameterInfo.OFa);
        register(YsC.DAF);
        register(SKM.zod);
        register(uVS.DAF);
        register(fl.DAF);
        register(v2S.DAF);
        register(LDA.OFa);
        register(XK.ks3);
        register(RuntimeHub.DAF);
        register(DlH.OFa);
        register(yg.DAF);
        register(hQP.UUV);
        register(Pev.Tg2);
        register(uyS.DAF);
        register(RXa.OFa);
        register(rvo.OFa);
        register(com.drarovan.flt.document.core.master.device.S1t.DAF);
        register(Zja.DAF);
        register(GD.OFa);
        register(XWc.DAF);
        register(eXB.OFa);
        register(MBT.OFa);
        register(Cia.DAF);
        register(qSU.zod);
        register(Vyf.DAF);
        register(XqK.DAF);
        register(SNa.OFa);
        register(JFP.UUV);
        register(d3r.DAF);
        register(pPz.DAF);
        register(com.drarovan.flt.document.core.master.device.VsT.OFa);
        register(UKW.DAF);
        register(nvg.DAF);
        register(MKD.DAF);
        register(com.drarovan.flt.document.core.master.device.g2w.OFa);
        register(ufd.DAF);
        register(cjZ.DAF);
        register(mVX.UUV);
        register(ContextSource.k2F);
        register(usq.DAF);
        register(pSj.OFa);
        register(ZL1.DAF);
        register(Hbw.Opb);
        register(z2F.OFa);
        register(EVI.DAF);
        register(tJk.Opb);
        register(yBO.DAF);
        register(NDH.DAF);
        register(NrS.DAF);
        register(YtV.DAF);
        register(ElementHost.zod);
        register(ContextHolder.Liy);
        register(u3q.DAF);
        register(KeyMap.DAF);
        register(tSV.OFa);
        register(kms.DAF);
        register(gg.s3d);
        register(Qpo.DAF);
        register(zhd.DAF);
        register(com.drarovan.flt.document.core.master.device.pWe.OFa);
        register(sVZ.DAF);
        register(mgf.DAF);
        register(bXp.DAF);
        register(fYO.zod);
        register(XCJ.zod);
        register(xCx.DAF);
        register(wF1.DAF);
        register(IHZ.DAF);
        register(Jgi.DAF);
        register(KsO.zod);
        register(TaN.s3d);
        register(ePf.DAF);
        register(mM3.ks3);
        register(jjc.DAF);
        register(com.drarovan.flt.document.core.master.device.D.zod);
        register(LXY.DAF);
        register(ydk.DAF);
        register(XpM.DAF);
        register(v2k.Opb);
        register(kft.OFa);
        register(Registry.vyD);
        register(CqX.Opb);
        register(vnL.Tg2);
        register(CMQ.OFa);
        register(rYE.DAF);
        register(com.drarovan.flt.document.core.master.device.NHy.zod);
        register(LVu.zod);
        register(qFj.DAF);
        register(fLS.DAF);
        register(RoV.DAF);
        register(iMk.DAF);
        register(Vvj.DAF);
        register(msT.OFa);
        register(QxJ.UUV);
        register(mun.DAF);
        register(Oef.OFa);
        register(BVp.DAF);
        register(rk2.OFa);
        register(com.drarovan.flt.document.core.master.device.bvE.DAF);
        register(doE.DAF);
        register(Z1D.DAF);
        register(uwx.DAF);
        register(GQX.DAF);
        register(PropertyKeys.OFa);
        register(ePc.DAF);
        register(eEc.OFa);
        register(OzC.DAF);
        register(TSE.OFa);
        register(bPQ.DAF);
        register(w3j.DAF);
        register(RiM.s3d);
        register(UQf.Opb);
        register(UAJ.OFa);
        register(com.drarovan.flt.document.core.master.device.Dys.DAF);
        register(com.drarovan.flt.document.core.master.device.UKm.DAF);
        register(ywg.DAF);
        register(fQX.DAF);
        register(XiW.DAF);
        register(NrZ.DAF);
        register(sqX.DAF);
        register(ParameterType.DAF);
        register(qAv.DAF);
        register(Ntc.OFa);
        register(Pyn.DAF);
        register(XGQ.DAF);
        register(RootContext.aUA);
        register(MyU.OFa);
        register(sAr.DAF);
        register(tFp.DAF);
        register(com.drarovan.flt.document.core.master.device.NZV.DAF);
        register(Ozw.DAF);
        register(pnd.cMw);
        register(HQr.UUV);
        register(yxh.DAF);
        register(fwQ.zod);
        register(fKS.DAF);
        register(yVn.DAF);
        register(Lhq.DAF);
        register(mLE.Opb);
        register(com.drarovan.flt.document.core.master.device.ntY.DAF);
        register(com.drarovan.flt.document.core.master.device.zzv.OFa);
        register(cxm.DAF);
        register(p22.DAF);
        register(kI3.OFa);
        register(pYs.OFa);
        register(tLI.Tg2);
        register(igf.DAF);
        register(Fit.DAF);
        register(com.drarovan.flt.document.core.master.device.CHp.UUV);
        register(WEw.zod);
        register(kmI.DAF);
        register(VsC.DAF);
        register(kzM.DAF);
        register(AnL.DAF);
        register(Igh.Opb);
        register(com.drarovan.flt.document.core.master.device.kdh.DAF);
        register(com.drarovan.flt.document.core.master.device.co.zod);
        register(mJP.Opb);
        register(jd2.DAF);
        register(ybm.UUV);
        register(BVl.OFa);
        register(knp.OFa);
        register(RiF.DAF);
        register(Iz.s3d);
        register(CUa.DAF);
        register(com.drarovan.flt.document.core.master.device.UtU.s3d);
        register(Exd.ks3);
        register(rzk.OFa);
        register(com.drarovan.flt.document.core.master.device.yGM.DAF);
        register(xgk.zod);
        register(Dgw.DAF);
        register(ekq.DAF);
        register(com.drarovan.flt.document.core.master.device.FI.OFa);
        register(jpd.UUV);
        register(G3b.DAF);
        register(IxO.DAF);
        register(brN.s3d);
        register(hXh.UUV);
        register(jhu.OFa);
        register(Bl.UUV);
        register(qdp.DAF);
        register(Vrw.OFa);
        register(Zpy.DAF);
        register(com.drarovan.flt.document.core.master.device.rxh.DAF);
        register(com.drarovan.flt.document.core.master.device.qK3.DAF);
        register(sDi.DAF);
        register(RDH.DAF);
        register(com.drarovan.flt.document.core.master.device.zOt.DAF);
        register(mlX.DAF);
        register(fVT.DAF);
        register(HTA.s3d);
        register(UmL.DAF);
        register(xcQ.DAF);
        register(Bg.DAF);
        register(ZwH.DAF);
        register(oCG.ks3);
        register(vPh.PaH);
        register(nUy.Tg2);
        register(com.drarovan.flt.document.core.master.device.wsy.OFa);
        register(uJb.DAF);
        register(com.drarovan.flt.document.core.master.device.xlV.DAF);
        register(dE1.DAF);
        register(Mro.DAF);
        register(XKx.Opb);
        register(lDe.DAF);
        register(KqZ.Tg2);
        register(LookupService.Tg2);
        register(QmG.DAF);
        register(ddf.DAF);
        register(Zpl.DAF);
        register(CGG.DAF);
        register(EkJ.DAF);
        register(Ski.DAF);
        register(aHs.DAF);
        register(EnP.UUV);
        register(cpp.OFa);
        register(NzG.DAF);
        register(Dn.DAF);
        register(oWs.DAF);
        register(LPO.DAF);
        register(Lfa.OFa);
        register(LzH.DAF);
        register(IpY.s3d);
        register(uZs.DAF);
        register(wTS.DAF);
        register(bMN.s3d);
        register(MLT.Opb);
        register(FHM.s3d);
        register(aLp.DAF);
        register(jpb.DAF);
        register(wgm.DAF);
        register(Qdn.DAF);
        register(TQ1.DAF);
        register(mOK.DAF);
        register(HpR.DAF);
        register(com.drarovan.flt.document.core.master.device.GIR.OFa);
        register(EXU.DAF);
        register(igi.OFa);
        register(Bej.zod);
        register(dnw.OFa);
        register(NN.OFa);
        register(rtH.DAF);
        register(KVM.DAF);
        register(FaG.DAF);
        register(eCF.UUV);
        register(cnr.OFa);
        register(Ahl.OFa);
        register(hy2.s3d);
        register(IqT.DAF);
        register(rWi.DAF);
        register(com.drarovan.flt.document.core.master.device.o1z.DAF);
        register(iUx.vyD);
        register(com.drarovan.flt.document.core.master.device.w3v.UUV);
        register(SxY.DAF);
        register(QVM.Opb);
        register(a3V.DAF);
        register(nG.DAF);
        register(f3x.DAF);
        register(ykV.OFa);
        register(QYB.k2F);
        register(com.drarovan.flt.document.core.master.device.KrQ.DAF);
        register(Wd.DAF);
        register(H2W.DAF);
        register(BFj.DAF);
        register(jNJ.DAF);
        register(Elm.DAF);
        register(Vlh.DAF);
        register(rtQ.DAF);
        register(oSp.DAF);
        register(VFW.DAF);
        register(LKM.OFa);
        register(xPG.zod);
        register(VoN.DAF);
        register(com.drarovan.flt.document.core.master.device.joq.DAF);
        register(com.drarovan.flt.document.core.master.device.GzV.Opb);
        register(dhf.DAF);
        register(Hd2.OFa);
        register(bjM.zod);
        register(qye.DAF);
        register(lIb.DAF);
        register(Hym.DAF);
        register(com.drarovan.flt.document.core.master.device.NfT.DAF);
        register(fn3.DAF);
        register(IOs.DAF);
        register(cif.DAF);
        register(xq3.DAF);
        register(b12.DAF);
        register(KAy.DAF);
        register(Rlf.DAF);
        register(Dah.DAF);
        register(eV.DAF);
        register(nfU.DAF);
        register(eXh.DAF);
        register(xE.DAF);
        register(Uyv.DAF);
        register(FoV.DAF);
        register(bT.DAF);
        register(XlO.DAF);
        register(rsj.DAF);
        register(mJZ.DAF);
        register(jv.DAF);
        register(Ywj.DAF);
        register(y2C.DAF);
        register(UWE.DAF);
        register(lFj.DAF);
        register(com.drarovan.flt.document.core.master.device.PDE.DAF);
        register(com.drarovan.flt.document.core.master.device.TKG.DAF);
        register(lmo.DAF);
        register(IOZ.DAF);
        register(cDN.DAF);
        register(UAN.DAF);
        register(kBj.DAF);
        register(com.drarovan.flt.document.core.master.device.wtW.DAF);
        register(eqP.DAF);
        register(OWr.DAF);
        register(hdt.DAF);
        register(hVe.DAF);
        register(Tkc.DAF);
        register(FsA.DAF);
        register(sxl.DAF);
        register(com.drarovan.flt.document.core.master.device.dSt.DAF);
        register(vEF.DAF);
        register(QAE.DAF);
        register(xFn.DAF);
        register(xY.DAF);
        register(zsC.DAF);
        register(pFT.DAF);
        register(JEJ.DAF);
        register(RhC.DAF);
        register(Ezu.DAF);
        register(xuR.DAF);
        register(M3N.DAF);
        register(LmO.DAF);
        register(GzM.DAF);
        register(D3L.DAF);
        register(vGp.DAF);
        register(iPR.DAF);
        register(aWP.DAF);
        register(QpK.DAF);
        register(mfk.DAF);
        register(XOS.DAF);
        register(GJX.DAF);
        register(QUf.DAF);
        register(qYy.DAF);
        register(EcW.DAF);
        register(Ig.DAF);
        register(ZiV.DAF);
        register(com.drarovan.flt.document.core.master.device.WGI.DAF);
        register(com.drarovan.flt.document.core.master.device.LTm.DAF);
        register(yi1.DAF);
        register(Qlx.DAF);
        register(itC.DAF);
        register(FoY.DAF);
        register(com.drarovan.flt.document.core.master.device.jjW.DAF);
        register(yyN.DAF);
        register(igt.DAF);
        register(FOD.DAF);
        register(CSm.DAF);
        register(tVI.DAF);
        register(xJZ.DAF);
        register(IMA.DAF);
        register(q1Z.DAF);
        register(CN1.DAF);
        register(SEv.DAF);
        register(zkm.DAF);
        register(HhJ.DAF);
        register(wly.DAF);
        register(Ba2.DAF);
        register(hXi.DAF);
        register(xuZ.DAF);
        register(WEQ.DAF);
        register(WEn.DAF);
        register(EOW.DAF);
        register(qbT.DAF);
        register(lyZ.DAF);
        register(Td.DAF);
        register(FeX.DAF);
        register(aGc.DAF);
        register(OBP.DAF);
        register(lE.DAF);
        register(FFZ.DAF);
        register(fzj.DAF);
        register(jDg.DAF);
        register(gWg.DAF);
        register(Rrk.DAF);
        register(G2Y.DAF);
        register(Hb3.DAF);
        register(hqy.DAF);
        register(Qfw.DAF);
        register(wZx.DAF);
        register(n2c.DAF);
        register(com.drarovan.flt.document.core.master.device.RKF.DAF);
        register(yvj.DAF);
        register(ZYU.DAF);
        register(dID.DAF);
        register(tpS.DAF);
        register(Ahz.DAF);
        // Last registration; by the time the constructor returns, every holder type in the list
        // has been initialized in list order.
        register(com.drarovan.flt.document.core.master.device.of.DAF);
    }

    // Runs three passes over every float core enum descriptor: DAF, then lYE, then s3d.
    private void registerEnums() {
        // findModule is called on the registry returned by getRegistry(), not on install's
        // parameter, and its result, null included, goes straight to addDependency. This happens
        // before the first pass, so the dependency is recorded before any DAF call.
        addDependency(getRegistry().findModule("float_core_enums"));
        // First pass: every entry finishes DAF before any lYE call starts. That separation is what
        // lets lYE code rely on all entries having passed through DAF; folding the three calls
        // into one loop per entry would remove that guarantee.
        oEa.k2F.DAF();
        Descriptor.Lvj.DAF();
        aFx.OFa.DAF();
        // In Crc.DAF.DAF(), the first DAF reads the static field and the second calls the method
        // on that object; Java keeps the two names apart.
        Crc.DAF.DAF();
        bXk.Opb.DAF();
        Avq.OFa.DAF();
        rV.Opb.DAF();
        MGu.ks3.DAF();
        Ulz.DAF.DAF();
        // The field read here is named s3d, but the call is DAF; only the trailing method name
        // shows which pass a line belongs to.
        HIa.s3d.DAF();
        TJJ.DAF.DAF();
        com.drarovan.flt.document.core.master.device.XwG.aUA.DAF();
        sce.OFa.DAF();
        Uxm.DAF.DAF();
        noD.OFa.DAF();
        KLY.DAF.DAF();
        yIp.DAF.DAF();
        com.drarovan.flt.document.core.master.device.LMy.DAF.DAF();
        UIA.OFa.DAF();
        com.drarovan.flt.document.core.master.device.MGF.DAF.DAF();
        com.drarovan.flt.document.core.master.device.aTG.DAF.DAF();
        // If any call throws, the rest of this pass and both later passes are skipped, and the
        // exception propagates through install to its caller.
        dPc.Opb.DAF();
        ctF.DAF.DAF();
        cGd.OFa.DAF();
        com.drarovan.flt.document.core.master.device.Be.OFa.DAF();
        cgp.DAF.DAF();
        eRY.OFa.DAF();
        com.drarovan.flt.document.core.master.device.NfA.DAF.DAF();
        aSc.UUV.DAF();
        VXI.DAF.DAF();
        Lir.DAF.DAF();
        vXg.DAF.DAF();
        zAs.DAF.DAF();
        OrS.OFa.DAF();
        SH1.UUV.DAF();
        brK.DAF.DAF();
        ZLL.DAF.DAF();
        oS.DAF.DAF();
        JnC.DAF.DAF();
        zBY.DAF.DAF();
        vBM.OFa.DAF();
        yRG.OFa.DAF();
        SlB.Opb.DAF();
        My.DAF.DAF();
        wkE.DAF.DAF();
        ChE.DAF.DAF();
        com.drarovan.flt.document.core.master.device.ohm.DAF.DAF();
        // Java names are case-sensitive, so pairs further down this pass such as Tfn and TfN, and
        // JFp and JFP, are different types.
        OwnerDomain.vyD.DAF();
        LFw.DAF.DAF();
        aaO.DAF.DAF();
        Zho.DAF.DAF();
        com.drarovan.flt.document.core.master.device.nj.OFa.DAF();
        Usw.vyD.DAF();
        Context.DAF.DAF();
        fJe.DAF.DAF();
        Nza.DAF.DAF();
        uEK.DAF.DAF();
        com.drarovan.flt.document.core.master.device.fjx.zod.DAF();
        Uj.zod.DAF();
        Nrx.DAF.DAF();
        yAt.zod.DAF();
        Qjg.OFa.DAF();
        giR.DAF.DAF();
        com.drarovan.flt.document.core.master.device.Dff.zod.DAF();
        Vg.s3d.DAF();
        QG2.DAF.DAF();
        pGK.OFa.DAF();
        Mt3.DAF.DAF();
        bYo.DAF.DAF();
        cIX.DAF.DAF();
        OYL.DAF.DAF();
        Ypz.DAF.DAF();
        com.drarovan.flt.document.core.master.device.M.DAF.DAF();
        NK.ks3.DAF();
        zUc.OFa.DAF();
        bxJ.OFa.DAF();
        com.drarovan.flt.document.core.master.device.i1I.DAF.DAF();
        jzr.zod.DAF();
        QWC.zod.DAF();
        nvk.Opb.DAF();
        kD.DAF.DAF();
        com.drarovan.flt.document.core.master.device.kES.OFa.DAF();
        STu.DAF.DAF();
        cjf.DAF.DAF();
        ULV.OFa.DAF();
        SpecRef.UUV.DAF();
        nzk.DAF.DAF();
        dRc.DAF.DAF();
        eiJ.zod.DAF();
        TrV.DAF.DAF();
        DbC.DAF.DAF();
        uSX.DAF.DAF();
        FxY.Tg2.DAF();
        oh.OFa.DAF();
        gi.DAF.DAF();
        SAZ.DAF.DAF();
        vKP.OFa.DAF();
        nEe.OFa.DAF();
        etP.DAF.DAF();
        vbK.UUV.DAF();
        gN.DAF.DAF();
        SEw.OFa.DAF();
        rEW.s3d.DAF();
        seq.UUV.DAF();
        ci3.Opb.DAF();
        nSI.DAF.DAF();
        dAq.OFa.DAF();
        GwL.ks3.DAF();
        iyR.DAF.DAF();
        ydo.DAF.DAF();
        uJV.DAF.DAF();
        G3k.DAF.DAF();
        com.drarovan.flt.document.core.master.device.qv.DAF.DAF();
        LGz.DAF.DAF();
        s2e.DAF.DAF();
        MzX.DAF.DAF();
        utU.DAF.DAF();
        RdV.OFa.DAF();
        zqV.DAF.DAF();
        xVB.OFa.DAF();
        FrN.DAF.DAF();
        UTA.DAF.DAF();
        rxI.PaH.DAF();
        bNn.UUV.DAF();
        com.drarovan.flt.document.core.master.device.lBg.DAF.DAF();
        AWZ.OFa.DAF();
        cse.DAF.DAF();
        tDA.DAF.DAF();
        UpJ.OFa.DAF();
        com.drarovan.flt.document.core.master.device.nhK.OFa.DAF();
        jtM.DAF.DAF();
        com.drarovan.flt.document.core.master.device.nmr.OFa.DAF();
        AoQ.DAF.DAF();
        cDA.OFa.DAF();
        com.drarovan.flt.document.core.master.device.ipt.s3d.DAF();
        KeyTable.zod.DAF();
        Cg3.DAF.DAF();
        Wei.DAF.DAF();
        Kvf.OFa.DAF();
        ntC.DAF.DAF();
        Ins.s3d.DAF();
        STQ.OFa.DAF();
        KindInfo.OFa.DAF();
        BJy.DAF.DAF();
        com.drarovan.flt.document.core.master.device.CUN.zod.DAF();
        J3O.UUV.DAF();
        Bv.DAF.DAF();
        DQV.DAF.DAF();
        DyA.DAF.DAF();
        com.drarovan.flt.document.core.master.device.hnH.DAF.DAF();
        EzT.DAF.DAF();
        Sz.DAF.DAF();
        iVg.DAF.DAF();
        ePM.DAF.DAF();
        SQC.zod.DAF();
        DDr.Opb.DAF();
        fTg.DAF.DAF();
        nlr.s3d.DAF();
        P3L.ks3.DAF();
        gKc.DAF.DAF();
        gIs.DAF.DAF();
        bFR.OFa.DAF();
        qYs.OFa.DAF();
        DDh.DAF.DAF();
        bQd.DAF.DAF();
        UQL.DAF.DAF();
        hme.DAF.DAF();
        KKZ.DAF.DAF();
        Session.zod.DAF();
        ofO.s3d.DAF();
        fiX.DAF.DAF();
        com.drarovan.flt.document.core.master.device.ObY.DAF.DAF();
        SW2.DAF.DAF();
        ofl.PaH.DAF();
        com.drarovan.flt.document.core.master.device.YSU.DAF.DAF();
        JzF.OFa.DAF();
        XpF.DAF.DAF();
        FYl.DAF.DAF();
        n2r.DAF.DAF();
        com.drarovan.flt.document.core.master.device.fNl.DAF.DAF();
        cRa.UUV.DAF();
        NIA.DAF.DAF();
        bpF.DAF.DAF();
        NAv.DAF.DAF();
        Qgg.Opb.DAF();
        fWu.zod.DAF();
        Nyx.s3d.DAF();
        SinkInfo.Tg2.DAF();
        SdS.OFa.DAF();
        Ltd.DAF.DAF();
        BRq.DAF.DAF();
        WYF.DAF.DAF();
        wQT.DAF.DAF();
        dA.DAF.DAF();
        fFO.DAF.DAF();
        jY1.OFa.DAF();
        zDY.DAF.DAF();
        gEr.DAF.DAF();
        IFK.Opb.DAF();
        xJG.OFa.DAF();
        nNt.PaH.DAF();
        oPc.DAF.DAF();
        OJq.DAF.DAF();
        kRn.OFa.DAF();
        JpQ.OFa.DAF();
        ts3.OFa.DAF();
        QBa.DAF.DAF();
        TEV.DAF.DAF();
        BRx.OFa.DAF();
        sIh.DAF.DAF();
        SiD.Opb.DAF();
        UNs.ks3.DAF();
        ydS.Opb.DAF();
        SpecView.aUA.DAF();
        ModelContext.DAF.DAF();
        LRm.s3d.DAF();
        v3w.DAF.DAF();
        eUc.DAF.DAF();
        mYp.DAF.DAF();
        RKJ.OFa.DAF();
        pbg.DAF.DAF();
        Svc.DAF.DAF();
        hN2.OFa.DAF();
        SNh.DAF.DAF();
        com.drarovan.flt.document.core.master.device.IDV.zod.DAF();
        com.drarovan.flt.document.core.master.device.PLb.DAF.DAF();
        lPP.DAF.DAF();
        LPl.OFa.DAF();
        mBO.OFa.DAF();
        CqO.UUV.DAF();
        X1l.OFa.DAF();
        com.drarovan.flt.document.core.master.device.MMf.s3d.DAF();
        Gts.DAF.DAF();
        muQ.DAF.DAF();
        WLs.OFa.DAF();
        zAH.OFa.DAF();
        ieo.OFa.DAF();
        YJm.PaH.DAF();
        Y2b.DAF.DAF();
        TQp.ks3.DAF();
        sjR.OFa.DAF();
        PSG.DAF.DAF();
        Tai.OFa.DAF();
        ASR.OFa.DAF();
        gDJ.DAF.DAF();
        icX.OFa.DAF();
        sok.zod.DAF();
        TQc.DAF.DAF();
        wj.DAF.DAF();
        VEq.DAF.DAF();
        yV.UUV.DAF();
        WYl.DAF.DAF();
        qQ1.OFa.DAF();
        // The INSTANCE entry keeps its place in this pass; leaving an entry out of one pass would
        // skip only that step for it, and no check in the code would report it.
        WavetableReference.INSTANCE.DAF();
        eFl.s3d.DAF();
        rXd.OFa.DAF();
        Alc.Opb.DAF();
        com.drarovan.flt.document.core.master.device.IpN.PaH.DAF();
        R1U.DAF.DAF();
        com.drarovan.flt.document.core.master.device.AN.DAF.DAF();
        com.drarovan.flt.document.core.master.device.xnI.DAF.DAF();
        com.drarovan.flt.document.core.master.device.xxj.s3d.DAF();
        iq3.DAF.DAF();
        CYE.DAF.DAF();
        HZd.DAF.DAF();
        Vqq.DAF.DAF();
        com.drarovan.flt.document.core.master.device.p1.OFa.DAF();
        com.drarovan.flt.document.core.master.device.JFp.OFa.DAF();
        gOm.DAF.DAF();
        AIE.DAF.DAF();
        ZrY.s3d.DAF();
        LNo.UUV.DAF();
        pVm.zod.DAF();
        Ps3.DAF.DAF();
        ETH.OFa.DAF();
        nzz.zod.DAF();
        oYY.DAF.DAF();
        eCc.DAF.DAF();
        fbW.DAF.DAF();
        com.drarovan.flt.document.core.master.device.UIi.DAF.DAF();
        NV.DAF.DAF();
        // ParamType, not ParameterType; the latter has its own call later in this pass.
        ParamType.DAF.DAF();
        is.DAF.DAF();
        GqB.Tg2.DAF();
        Vov.DAF.DAF();
        com.drarovan.flt.document.core.master.device.lEF.zod.DAF();
        lp.DAF.DAF();
        lqN.DAF.DAF();
        PlB.DAF.DAF();
        wk.DAF.DAF();
        Ive.DAF.DAF();
        jux.DAF.DAF();
        CsO.DAF.DAF();
        h3O.DAF.DAF();
        nX3.DAF.DAF();
        com.drarovan.flt.document.core.master.device.SRu.DAF.DAF();
        com.drarovan.flt.document.core.master.device.mal.zod.DAF();
        ADm.DAF.DAF();
        fOF.DAF.DAF();
        YWE.Tg2.DAF();
        com.drarovan.flt.document.core.master.device.XrB.DAF.DAF();
        jQl.OFa.DAF();
        WRW.DAF.DAF();
        WeD.UUV.DAF();
        qVK.DAF.DAF();
        XAP.DAF.DAF();
        qGm.DAF.DAF();
        com.drarovan.flt.document.core.master.device.MSH.DAF.DAF();
        M2X.DAF.DAF();
        ygn.DAF.DAF();
        njM.DAF.DAF();
        Wl.OFa.DAF();
        wAG.ks3.DAF();
        com.drarovan.flt.document.core.master.device.AEx.DAF.DAF();
        u2t.OFa.DAF();
        qJM.DAF.DAF();
        jpq.OFa.DAF();
        XZQ.OFa.DAF();
        HCO.DAF.DAF();
        Wpw.DAF.DAF();
        ZV.zod.DAF();
        grK.DAF.DAF();
        wv2.OFa.DAF();
        CMh.DAF.DAF();
        ChangeKind.DAF.DAF();
        qcj.DAF.DAF();
        xIy.OFa.DAF();
        R3c.Opb.DAF();
        SCf.DAF.DAF();
        jVb.Opb.DAF();
        LyL.DAF.DAF();
        JTU.Tg2.DAF();
        BLM.OFa.DAF();
        UeA.DAF.DAF();
        qGX.DAF.DAF();
        pb1.OFa.DAF();
        bQO.DAF.DAF();
        taR.DAF.DAF();
        mx.OFa.DAF();
        Usn.DAF.DAF();
        bSt.DAF.DAF();
        LwC.DAF.DAF();
        tky.DAF.DAF();
        KIk.DAF.DAF();
        SjQ.DAF.DAF();
        com.drarovan.flt.document.core.master.device.AlN.aUA.DAF();
        com.drarovan.flt.document.core.master.device.zap.UUV.DAF();
        AQF.DAF.DAF();
        Ww1.DAF.DAF();
        nXR.DAF.DAF();
        DWb.DAF.DAF();
        com.drarovan.flt.document.core.master.device.Htb.DAF.DAF();
        com.drarovan.flt.document.core.master.device.JyN.UUV.DAF();
        ahe.DAF.DAF();
        fwa.OFa.DAF();
        AqI.DAF.DAF();
        com.drarovan.flt.document.core.master.device.Afh.DAF.DAF();
        fSo.DAF.DAF();
        JKR.OFa.DAF();
        wgU.DAF.DAF();
        W2N.Opb.DAF();
        DeU.zod.DAF();
        mPf.DAF.DAF();
        WWI.DAF.DAF();
        QVd.OFa.DAF();
        HE1.DAF.DAF();
        Dch.s3d.DAF();
        FMe.DAF.DAF();
        BrJ.DAF.DAF();
        lDS.zod.DAF();
        PEY.OFa.DAF();
        lFT.DAF.DAF();
        JMb.DAF.DAF();
        rHC.DAF.DAF();
        ymZ.DAF.DAF();
        o1q.DAF.DAF();
        ian.UUV.DAF();
        fzG.DAF.DAF();
        com.drarovan.flt.document.core.master.device.Skj.DAF.DAF();
        HZi.DAF.DAF();
        KBl.DAF.DAF();
        kUV.s3d.DAF();
        Vm.s3d.DAF();
        qLD.Opb.DAF();
        xKx.Opb.DAF();
        Bbi.DAF.DAF();
        OzN.DAF.DAF();
        MWI.DAF.DAF();
        g3I.Opb.DAF();
        Lsn.UUV.DAF();
        kg.Opb.DAF();
        K.DAF.DAF();
        skS.OFa.DAF();
        MHP.OFa.DAF();
        com.drarovan.flt.document.core.master.device.pBR.DAF.DAF();
        Ijh.DAF.DAF();
        mkX.DAF.DAF();
        com.drarovan.flt.document.core.master.device.NZn.DAF.DAF();
        tq3.DAF.DAF();
        Scope.Liy.DAF();
        r3b.OFa.DAF();
        uvF.DAF.DAF();
        qEN.DAF.DAF();
        KRN.OFa.DAF();
        BWg.DAF.DAF();
        com.drarovan.flt.document.core.master.device.pz.OFa.DAF();
        RQf.OFa.DAF();
        com.drarovan.flt.document.core.master.device.WQ.OFa.DAF();
        DQS.DAF.DAF();
        Jct.OFa.DAF();
        DMq.PaH.DAF();
        A2p.OFa.DAF();
        zrj.DAF.DAF();
        brw.OFa.DAF();
        iFF.OFa.DAF();
        rhb.Tg2.DAF();
        OIp.DAF.DAF();
        hyu.DAF.DAF();
        OAO.DAF.DAF();
        PPZ.DAF.DAF();
        YIl.OFa.DAF();
        com.drarovan.flt.document.core.master.device.nk.DAF.DAF();
        hYr.OFa.DAF();
        KS.s3d.DAF();
        com.drarovan.flt.document.core.master.device.lBP.DAF.DAF();
        Aof.ks3.DAF();
        TRi.DAF.DAF();
        eF2.OFa.DAF();
        fOD.OFa.DAF();
        com.drarovan.flt.document.core.master.device.GED.DAF.DAF();
        QiY.OFa.DAF();
        qyf.DAF.DAF();
        nFv.DAF.DAF();
        com.drarovan.flt.document.core.master.device.DYv.k2F.DAF();
        iLu.OFa.DAF();
        ZSu.OFa.DAF();
        KLZ.OFa.DAF();
        rzM.DAF.DAF();
        com.drarovan.flt.document.core.master.device.vgO.DAF.DAF();
        vqy.zod.DAF();
        tgR.DAF.DAF();
        xDs.OFa.DAF();
        Yg.DAF.DAF();
        IoI.DAF.DAF();
        mNy.Tg2.DAF();
        Uut.DAF.DAF();
        c3W.OFa.DAF();
        YI.OFa.DAF();
        wJP.UUV.DAF();
        RMG.OFa.DAF();
        Sii.DAF.DAF();
        Vwd.DAF.DAF();
        tZY.UUV.DAF();
        OtQ.DAF.DAF();
        vN1.OFa.DAF();
        ParameterScheme.DAF.DAF();
        eBJ.OFa.DAF();
        com.drarovan.flt.document.core.master.device.hJa.s3d.DAF();
        Ezb.UUV.DAF();
        tPh.OFa.DAF();
        WWT.s3d.DAF();
        Tfn.DAF.DAF();
        J2q.DAF.DAF();
        YzR.OFa.DAF();
        mX.DAF.DAF();
        FOK.zod.DAF();
        KdM.OFa.DAF();
        com.drarovan.flt.document.core.master.device.VvD.DAF.DAF();
        nM3.DAF.DAF();
        inT.DAF.DAF();
        OoE.DAF.DAF();
        NKp.DAF.DAF();
        FN.DAF.DAF();
        PO.DAF.DAF();
        Wtw.UUV.DAF();
        BSE.DAF.DAF();
        IqF.DAF.DAF();
        zBP.Tg2.DAF();
        mG3.s3d.DAF();
        hrV.zod.DAF();
        com.drarovan.flt.document.core.master.device.WBf.s3d.DAF();
        GKR.DAF.DAF();
        MhS.DAF.DAF();
        kd1.DAF.DAF();
        aZD.DAF.DAF();
        keW.DAF.DAF();
        zmB.DAF.DAF();
        com.drarovan.flt.document.core.master.device.uac.zod.DAF();
        OOK.DAF.DAF();
        iLi.OFa.DAF();
        Dyr.DAF.DAF();
        Cry.DAF.DAF();
        pBV.DAF.DAF();
        PUx.OFa.DAF();
        EjJ.OFa.DAF();
        hpD.DAF.DAF();
        Uys.DAF.DAF();
        BXl.OFa.DAF();
        RLa.Opb.DAF();
        af3.OFa.DAF();
        gmF.DAF.DAF();
        TfN.DAF.DAF();
        LL.DAF.DAF();
        KDQ.DAF.DAF();
        IlT.DAF.DAF();
        MvX.PaH.DAF();
        aZk.s3d.DAF();
        gcx.DAF.DAF();
        TpJ.DAF.DAF();
        qmP.OFa.DAF();
        ykv.DAF.DAF();
        WVp.Opb.DAF();
        NVI.OFa.DAF();
        pWM.DAF.DAF();
        ContextKind.DAF.DAF();
        iKH.DAF.DAF();
        Gug.zod.DAF();
        FlO.zod.DAF();
        com.drarovan.flt.document.core.master.device.FAP.OFa.DAF();
        HDq.DAF.DAF();
        Gcp.DAF.DAF();
        Mck.OFa.DAF();
        Icb.OFa.DAF();
        vtz.OFa.DAF();
        cDp.DAF.DAF();
        jtK.DAF.DAF();
        WnX.OFa.DAF();
        QzJ.DAF.DAF();
        cUO.DAF.DAF();
        tPr.DAF.DAF();
        OlK.OFa.DAF();
        DQl.UUV.DAF();
        puy.UUV.DAF();
        mU2.DAF.DAF();
        H2e.DAF.DAF();
        JgH.OFa.DAF();
        Igg.DAF.DAF();
        MgV.DAF.DAF();
        CJF.DAF.DAF();
        com.drarovan.flt.document.core.master.device.Zlm.OFa.DAF();
        RET.OFa.DAF();
        Qa.Tg2.DAF();
        sSl.DAF.DAF();
        com.drarovan.flt.document.core.master.device.R2h.DAF.DAF();
        YIh.OFa.DAF();
        J2M.DAF.DAF();
        Mri.DAF.DAF();
        com.drarovan.flt.document.core.master.device.qcI.OFa.DAF();
        kuT.DAF.DAF();
        zm.DAF.DAF();
        lwy.OFa.DAF();
        MUi.OFa.DAF();
        RMp.DAF.DAF();
        iln.DAF.DAF();
        fSD.s3d.DAF();
        GDR.DAF.DAF();
        com.drarovan.flt.document.core.master.device.DV2.DAF.DAF();
        xJd.DAF.DAF();
        HHy.DAF.DAF();
        lAd.s3d.DAF();
        m21.DAF.DAF();
        com.drarovan.flt.document.core.master.device.Ihr.DAF.DAF();
        HaH.DAF.DAF();
        wZi.DAF.DAF();
        com.drarovan.flt.document.core.master.device.SQv.DAF.DAF();
        RSs.DAF.DAF();
        com.drarovan.flt.document.core.master.device.xd.DAF.DAF();
        itV.OFa.DAF();
        com.drarovan.flt.document.core.master.device.ls.DAF.DAF();
        wpK.DAF.DAF();
        jZc.DAF.DAF();
        com.drarovan.flt.document.core.master.device.QBR.DAF.DAF();
        nRG.PaH.DAF();
        gbB.DAF.DAF();
        rdW.DAF.DAF();
        Ndl.zod.DAF();
        pAu.OFa.DAF();
        PmD.s3d.DAF();
        PAI.DAF.DAF();
        jQS.DAF.DAF();
        FAW.OFa.DAF();
        frd.OFa.DAF();
        gZM.OFa.DAF();
        aIG.DAF.DAF();
        zyp.DAF.DAF();
        slj.OFa.DAF();
        RVx.zod.DAF();
        Spw.DAF.DAF();
        gbV.DAF.DAF();
        hPQ.DAF.DAF();
        gyG.DAF.DAF();
        BPg.DAF.DAF();
        LYb.DAF.DAF();
        vy1.DAF.DAF();
        Vds.DAF.DAF();
        eyU.DAF.DAF();
        LiZ.OFa.DAF();
        TaM.DAF.DAF();
        ObW.PaH.DAF();
        LlI.PaH.DAF();
        zTI.OFa.DAF();
        Tld.ks3.DAF();
        QLW.DAF.DAF();
        tgw.DAF.DAF();
        SE.DAF.DAF();
        Wu.DAF.DAF();
        fmm.DAF.DAF();
        uY1.DAF.DAF();
        cxL.DAF.DAF();
        Ugw.OFa.DAF();
        ajc.UUV.DAF();
        Tiy.DAF.DAF();
        eZF.OFa.DAF();
        cII.OFa.DAF();
        EXY.DAF.DAF();
        zXQ.OFa.DAF();
        RRw.OFa.DAF();
        Bq3.DAF.DAF();
        com.drarovan.flt.document.core.master.device.ZVJ.OFa.DAF();
        B2f.DAF.DAF();
        BlU.UUV.DAF();
        com.drarovan.flt.document.core.master.device.eTr.DAF.DAF();
        wK.DAF.DAF();
        ZIc.OFa.DAF();
        t3U.DAF.DAF();
        eHG.DAF.DAF();
        mFh.DAF.DAF();
        zF1.DAF.DAF();
        Ggn.DAF.DAF();
        ZNf.OFa.DAF();
        MND.OFa.DAF();
        fAD.OFa.DAF();
        ParameterInfo.OFa.DAF();
        YsC.DAF.DAF();
        SKM.zod.DAF();
        uVS.DAF.DAF();
        fl.DAF.DAF();
        v2S.DAF.DAF();
        LDA.OFa.DAF();
        XK.ks3.DAF();
        RuntimeHub.DAF.DAF();
        DlH.OFa.DAF();
        yg.DAF.DAF();
        hQP.UUV.DAF();
        Pev.Tg2.DAF();
        uyS.DAF.DAF();
        RXa.OFa.DAF();
        rvo.OFa.DAF();
        com.drarovan.flt.document.core.master.device.S1t.DAF.DAF();
        Zja.DAF.DAF();
        GD.OFa.DAF();
        XWc.DAF.DAF();
        eXB.OFa.DAF();
        MBT.OFa.DAF();
        Cia.DAF.DAF();
        qSU.zod.DAF();
        Vyf.DAF.DAF();
        XqK.DAF.DAF();
        SNa.OFa.DAF();
        JFP.UUV.DAF();
        d3r.DAF.DAF();
        pPz.DAF.DAF();
        com.drarovan.flt.document.core.master.device.VsT.OFa.DAF();
        UKW.DAF.DAF();
        nvg.DAF.DAF();
        MKD.DAF.DAF();
        com.drarovan.flt.document.core.master.device.g2w.OFa.DAF();
        ufd.DAF.DAF();
        cjZ.DAF.DAF();
        mVX.UUV.DAF();
        ContextSource.k2F.DAF();
        usq.DAF.DAF();
        pSj.OFa.DAF();
        ZL1.DAF.DAF();
        Hbw.Opb.DAF();
        z2F.OFa.DAF();
        EVI.DAF.DAF();
        tJk.Opb.DAF();
        yBO.DAF.DAF();
        NDH.DAF.DAF();
        NrS.DAF.DAF();
        YtV.DAF.DAF();
        ElementHost.zod.DAF();
        ContextHolder.Liy.DAF();
        u3q.DAF.DAF();
        KeyMap.DAF.DAF();
        tSV.OFa.DAF();
        kms.DAF.DAF();
        gg.s3d.DAF();
        Qpo.DAF.DAF();
        zhd.DAF.DAF();
        com.drarovan.flt.document.core.master.device.pWe.OFa.DAF();
        sVZ.DAF.DAF();
        mgf.DAF.DAF();
        bXp.DAF.DAF();
        fYO.zod.DAF();
        XCJ.zod.DAF();
        xCx.DAF.DAF();
        wF1.DAF.DAF();
        IHZ.DAF.DAF();
        Jgi.DAF.DAF();
        KsO.zod.DAF();
        TaN.s3d.DAF();
        ePf.DAF.DAF();
        mM3.ks3.DAF();
        jjc.DAF.DAF();
        com.drarovan.flt.document.core.master.device.D.zod.DAF();
        LXY.DAF.DAF();
        ydk.DAF.DAF();
        XpM.DAF.DAF();
        v2k.Opb.DAF();
        kft.OFa.DAF();
        Registry.vyD.DAF();
        CqX.Opb.DAF();
        vnL.Tg2.DAF();
        CMQ.OFa.DAF();
        rYE.DAF.DAF();
        com.drarovan.flt.document.core.master.device.NHy.zod.DAF();
        LVu.zod.DAF();
        qFj.DAF.DAF();
        fLS.DAF.DAF();
        RoV.DAF.DAF();
        iMk.DAF.DAF();
        Vvj.DAF.DAF();
        msT.OFa.DAF();
        QxJ.UUV.DAF();
        mun.DAF.DAF();
        Oef.OFa.DAF();
        BVp.DAF.DAF();
        rk2.OFa.DAF();
        com.drarovan.flt.document.core.master.device.bvE.DAF.DAF();
        doE.DAF.DAF();
        Z1D.DAF.DAF();
        uwx.DAF.DAF();
        GQX.DAF.DAF();
        PropertyKeys.OFa.DAF();
        ePc.DAF.DAF();
        eEc.OFa.DAF();
        OzC.DAF.DAF();
        TSE.OFa.DAF();
        bPQ.DAF.DAF();
        w3j.DAF.DAF();
        RiM.s3d.DAF();
        UQf.Opb.DAF();
        UAJ.OFa.DAF();
        com.drarovan.flt.document.core.master.device.Dys.DAF.DAF();
        com.drarovan.flt.document.core.master.device.UKm.DAF.DAF();
        ywg.DAF.DAF();
        fQX.DAF.DAF();
        XiW.DAF.DAF();
        NrZ.DAF.DAF();
        sqX.DAF.DAF();
        ParameterType.DAF.DAF();
        qAv.DAF.DAF();
        Ntc.OFa.DAF();
        Pyn.DAF.DAF();
        XGQ.DAF.DAF();
        RootContext.aUA.DAF();
        MyU.OFa.DAF();
        sAr.DAF.DAF();
        tFp.DAF.DAF();
        com.drarovan.flt.document.core.master.device.NZV.DAF.DAF();
        Ozw.DAF.DAF();
        pnd.cMw.DAF();
        HQr.UUV.DAF();
        yxh.DAF.DAF();
        fwQ.zod.DAF();
        fKS.DAF.DAF();
        yVn.DAF.DAF();
        Lhq.DAF.DAF();
        mLE.Opb.DAF();
        com.drarovan.flt.document.core.master.device.ntY.DAF.DAF();
        com.drarovan.flt.document.core.master.device.zzv.OFa.DAF();
        cxm.DAF.DAF();
        p22.DAF.DAF();
        kI3.OFa.DAF();
        pYs.OFa.DAF();
        tLI.Tg2.DAF();
        igf.DAF.DAF();
        Fit.DAF.DAF();
        com.drarovan.flt.document.core.master.device.CHp.UUV.DAF();
        WEw.zod.DAF();
        kmI.DAF.DAF();
        VsC.DAF.DAF();
        kzM.DAF.DAF();
        AnL.DAF.DAF();
        Igh.Opb.DAF();
        com.drarovan.flt.document.core.master.device.kdh.DAF.DAF();
        com.drarovan.flt.document.core.master.device.co.zod.DAF();
        mJP.Opb.DAF();
        jd2.DAF.DAF();
        ybm.UUV.DAF();
        BVl.OFa.DAF();
        knp.OFa.DAF();
        RiF.DAF.DAF();
        Iz.s3d.DAF();
        CUa.DAF.DAF();
        com.drarovan.flt.document.core.master.device.UtU.s3d.DAF();
        Exd.ks3.DAF();
        rzk.OFa.DAF();
        com.drarovan.flt.document.core.master.device.yGM.DAF.DAF();
        xgk.zod.DAF();
        Dgw.DAF.DAF();
        ekq.DAF.DAF();
        com.drarovan.flt.document.core.master.device.FI.OFa.DAF();
        jpd.UUV.DAF();
        G3b.DAF.DAF();
        IxO.DAF.DAF();
        brN.s3d.DAF();
        hXh.UUV.DAF();
        jhu.OFa.DAF();
        Bl.UUV.DAF();
        qdp.DAF.DAF();
        Vrw.OFa.DAF();
        Zpy.DAF.DAF();
        com.drarovan.flt.document.core.master.device.rxh.DAF.DAF();
        com.drarovan.flt.document.core.master.device.qK3.DAF.DAF();
        sDi.DAF.DAF();
        RDH.DAF.DAF();
        com.drarovan.flt.document.core.master.device.zOt.DAF.DAF();
        mlX.DAF.DAF();
        fVT.DAF.DAF();
        HTA.s3d.DAF();
        UmL.DAF.DAF();
        xcQ.DAF.DAF();
        Bg.DAF.DAF();
        ZwH.DAF.DAF();
        oCG.ks3.DAF();
        vPh.PaH.DAF();
        nUy.Tg2.DAF();
        com.drarovan.flt.document.core.master.device.wsy.OFa.DAF();
        uJb.DAF.DAF();
        com.drarovan.flt.document.core.master.device.xlV.DAF.DAF();
        dE1.DAF.DAF();
        Mro.DAF.DAF();
        XKx.Opb.DAF();
        lDe.DAF.DAF();
        KqZ.Tg2.DAF();
        LookupService.Tg2.DAF();
        QmG.DAF.DAF();
        ddf.DAF.DAF();
        Zpl.DAF.DAF();
        CGG.DAF.DAF();
        EkJ.DAF.DAF();
        Ski.DAF.DAF();
        aHs.DAF.DAF();
        EnP.UUV.DAF();
        cpp.OFa.DAF();
        NzG.DAF.DAF();
        Dn.DAF.DAF();
        oWs.DAF.DAF();
        LPO.DAF.DAF();
        Lfa.OFa.DAF();
        LzH.DAF.DAF();
        IpY.s3d.DAF();
        uZs.DAF.DAF();
        wTS.DAF.DAF();
        bMN.s3d.DAF();
        MLT.Opb.DAF();
        FHM.s3d.DAF();
        aLp.DAF.DAF();
        jpb.DAF.DAF();
        wgm.DAF.DAF();
        Qdn.DAF.DAF();
        TQ1.DAF.DAF();
        mOK.DAF.DAF();
        HpR.DAF.DAF();
        com.drarovan.flt.document.core.master.device.GIR.OFa.DAF();
        EXU.DAF.DAF();
        igi.OFa.DAF();
        Bej.zod.DAF();
        dnw.OFa.DAF();
        NN.OFa.DAF();
        rtH.DAF.DAF();
        KVM.DAF.DAF();
        FaG.DAF.DAF();
        eCF.UUV.DAF();
        cnr.OFa.DAF();
        Ahl.OFa.DAF();
        hy2.s3d.DAF();
        IqT.DAF.DAF();
        rWi.DAF.DAF();
        com.drarovan.flt.document.core.master.device.o1z.DAF.DAF();
        iUx.vyD.DAF();
        com.drarovan.flt.document.core.master.device.w3v.UUV.DAF();
        SxY.DAF.DAF();
        QVM.Opb.DAF();
        a3V.DAF.DAF();
        nG.DAF.DAF();
        f3x.DAF.DAF();
        ykV.OFa.DAF();
        QYB.k2F.DAF();
        com.drarovan.flt.document.core.master.device.KrQ.DAF.DAF();
        Wd.DAF.DAF();
        H2W.DAF.DAF();
        BFj.DAF.DAF();
        jNJ.DAF.DAF();
        Elm.DAF.DAF();
        Vlh.DAF.DAF();
        rtQ.DAF.DAF();
        oSp.DAF.DAF();
        VFW.DAF.DAF();
        LKM.OFa.DAF();
        xPG.zod.DAF();
        VoN.DAF.DAF();
        com.drarovan.flt.document.core.master.device.joq.DAF.DAF();
        com.drarovan.flt.document.core.master.device.GzV.Opb.DAF();
        dhf.DAF.DAF();
        Hd2.OFa.DAF();
        bjM.zod.DAF();
        qye.DAF.DAF();
        lIb.DAF.DAF();
        Hym.DAF.DAF();
        com.drarovan.flt.document.core.master.device.NfT.DAF.DAF();
        fn3.DAF.DAF();
        IOs.DAF.DAF();
        cif.DAF.DAF();
        xq3.DAF.DAF();
        b12.DAF.DAF();
        KAy.DAF.DAF();
        Rlf.DAF.DAF();
        Dah.DAF.DAF();
        eV.DAF.DAF();
        nfU.DAF.DAF();
        eXh.DAF.DAF();
        xE.DAF.DAF();
        Uyv.DAF.DAF();
        FoV.DAF.DAF();
        bT.DAF.DAF();
        XlO.DAF.DAF();
        rsj.DAF.DAF();
        mJZ.DAF.DAF();
        jv.DAF.DAF();
        Ywj.DAF.DAF();
        y2C.DAF.DAF();
        UWE.DAF.DAF();
        lFj.DAF.DAF();
        com.drarovan.flt.document.core.master.device.PDE.DAF.DAF();
        com.drarovan.flt.document.core.master.device.TKG.DAF.DAF();
        lmo.DAF.DAF();
        IOZ.DAF.DAF();
        cDN.DAF.DAF();
        UAN.DAF.DAF();
        kBj.DAF.DAF();
        com.drarovan.flt.document.core.master.device.wtW.DAF.DAF();
        eqP.DAF.DAF();
        OWr.DAF.DAF();
        hdt.DAF.DAF();
        hVe.DAF.DAF();
        Tkc.DAF.DAF();
        FsA.DAF.DAF();
        sxl.DAF.DAF();
        com.drarovan.flt.document.core.master.device.dSt.DAF.DAF();
        vEF.DAF.DAF();
        QAE.DAF.DAF();
        xFn.DAF.DAF();
        xY.DAF.DAF();
        zsC.DAF.DAF();
        pFT.DAF.DAF();
        JEJ.DAF.DAF();
        RhC.DAF.DAF();
        Ezu.DAF.DAF();
        xuR.DAF.DAF();
        M3N.DAF.DAF();
        LmO.DAF.DAF();
        GzM.DAF.DAF();
        D3L.DAF.DAF();
        vGp.DAF.DAF();
        iPR.DAF.DAF();
        aWP.DAF.DAF();
        QpK.DAF.DAF();
        mfk.DAF.DAF();
        XOS.DAF.DAF();
        GJX.DAF.DAF();
        QUf.DAF.DAF();
        qYy.DAF.DAF();
        EcW.DAF.DAF();
        Ig.DAF.DAF();
        ZiV.DAF.DAF();
        com.drarovan.flt.document.core.master.device.WGI.DAF.DAF();
        com.drarovan.flt.document.core.master.device.LTm.DAF.DAF();
        yi1.DAF.DAF();
        Qlx.DAF.DAF();
        itC.DAF.DAF();
        FoY.DAF.DAF();
        com.drarovan.flt.document.core.master.device.jjW.DAF.DAF();
        yyN.DAF.DAF();
        igt.DAF.DAF();
        FOD.DAF.DAF();
        CSm.DAF.DAF();
        tVI.DAF.DAF();
        xJZ.DAF.DAF();
        IMA.DAF.DAF();
        q1Z.DAF.DAF();
        CN1.DAF.DAF();
        SEv.DAF.DAF();
        zkm.DAF.DAF();
        HhJ.DAF.DAF();
        wly.DAF.DAF();
        Ba2.DAF.DAF();
        hXi.DAF.DAF();
        xuZ.DAF.DAF();
        WEQ.DAF.DAF();
        WEn.DAF.DAF();
        EOW.DAF.DAF();
        qbT.DAF.DAF();
        lyZ.DAF.DAF();
        Td.DAF.DAF();
        FeX.DAF.DAF();
        aGc.DAF.DAF();
        OBP.DAF.DAF();
        lE.DAF.DAF();
        FFZ.DAF.DAF();
        fzj.DAF.DAF();
        jDg.DAF.DAF();
        gWg.DAF.DAF();
        Rrk.DAF.DAF();
        G2Y.DAF.DAF();
        Hb3.DAF.DAF();
        hqy.DAF.DAF();
        Qfw.DAF.DAF();
        wZx.DAF.DAF();
        n2c.DAF.DAF();
        com.drarovan.flt.document.core.master.device.RKF.DAF.DAF();
        yvj.DAF.DAF();
        ZYU.DAF.DAF();
        dID.DAF.DAF();
        tpS.DAF.DAF();
        Ahz.DAF.DAF();
        // Last DAF call; the lYE pass below starts only after this returns.
        com.drarovan.flt.document.core.master.device.of.DAF.DAF();

        // Second pass: lYE on every entry, in the constructor's order. When it runs, every entry
        // has already completed DAF.
        oEa.k2F.lYE();

        Descriptor.Lvj.lYE();

        aFx.OFa.lYE();

        Crc.DAF.lYE();

        bXk.Opb.lYE();

        Avq.OFa.lYE();

        rV.Opb.lYE();

        MGu.ks3.lYE();

        Ulz.DAF.lYE();

        HIa.s3d.lYE();

        TJJ.DAF.lYE();

        com.drarovan.flt.document.core.master.device.XwG.aUA.lYE();

        sce.OFa.lYE();

        Uxm.DAF.lYE();

        noD.OFa.lYE();

        KLY.DAF.lYE();

        yIp.DAF.lYE();

        com.drarovan.flt.document.core.master.device.LMy.DAF.lYE();

        UIA.OFa.lYE();

        com.drarovan.flt.document.core.master.device.MGF.DAF.lYE();

        com.drarovan.flt.document.core.master.device.aTG.DAF.lYE();

        dPc.Opb.lYE();

        ctF.DAF.lYE();

        cGd.OFa.lYE();

        com.drarovan.flt.document.core.master.device.Be.OFa.lYE();

        cgp.DAF.lYE();

        eRY.OFa.lYE();

        com.drarovan.flt.document.core.master.device.NfA.DAF.lYE();

        aSc.UUV.lYE();

        VXI.DAF.lYE();

        Lir.DAF.lYE();

        vXg.DAF.lYE();

        zAs.DAF.lYE();

        OrS.OFa.lYE();

        SH1.UUV.lYE();

        brK.DAF.lYE();

        ZLL.DAF.lYE();

        oS.DAF.lYE();

        JnC.DAF.lYE();

        zBY.DAF.lYE();

        vBM.OFa.lYE();

        yRG.OFa.lYE();

        SlB.Opb.lYE();

        My.DAF.lYE();

        wkE.DAF.lYE();

        ChE.DAF.lYE();

        com.drarovan.flt.document.core.master.device.ohm.DAF.lYE();

        OwnerDomain.vyD.lYE();

        LFw.DAF.lYE();

        aaO.DAF.lYE();

        Zho.DAF.lYE();

        com.drarovan.flt.document.core.master.device.nj.OFa.lYE();

        Usw.vyD.lYE();

        Context.DAF.lYE();

        fJe.DAF.lYE();

        Nza.DAF.lYE();

        uEK.DAF.lYE();

        com.drarovan.flt.document.core.master.device.fjx.zod.lYE();

        Uj.zod.lYE();

        Nrx.DAF.lYE();

        yAt.zod.lYE();

        Qjg.OFa.lYE();

        giR.DAF.lYE();

        com.drarovan.flt.document.core.master.device.Dff.zod.lYE();

        Vg.s3d.lYE();

        QG2.DAF.lYE();

        pGK.OFa.lYE();

        Mt3.DAF.lYE();

        bYo.DAF.lYE();

        cIX.DAF.lYE();

        OYL.DAF.lYE();

        Ypz.DAF.lYE();

        com.drarovan.flt.document.core.master.device.M.DAF.lYE();

        NK.ks3.lYE();

        zUc.OFa.lYE();

        bxJ.OFa.lYE();

        com.drarovan.flt.document.core.master.device.i1I.DAF.lYE();

        jzr.zod.lYE();

        QWC.zod.lYE();

        nvk.Opb.lYE();

        kD.DAF.lYE();

        com.drarovan.flt.document.core.master.device.kES.OFa.lYE();

        STu.DAF.lYE();

        cjf.DAF.lYE();

        ULV.OFa.lYE();

        SpecRef.UUV.lYE();

        nzk.DAF.lYE();

        dRc.DAF.lYE();

        eiJ.zod.lYE();

        TrV.DAF.lYE();

        DbC.DAF.lYE();

        uSX.DAF.lYE();

        FxY.Tg2.lYE();

        oh.OFa.lYE();

        gi.DAF.lYE();

        SAZ.DAF.lYE();

        vKP.OFa.lYE();

        nEe.OFa.lYE();

        etP.DAF.lYE();

        vbK.UUV.lYE();

        gN.DAF.lYE();

        SEw.OFa.lYE();

        rEW.s3d.lYE();

        seq.UUV.lYE();

        ci3.Opb.lYE();

        nSI.DAF.lYE();

        dAq.OFa.lYE();

        GwL.ks3.lYE();

        iyR.DAF.lYE();

        ydo.DAF.lYE();

        uJV.DAF.lYE();

        G3k.DAF.lYE();

        com.drarovan.flt.document.core.master.device.qv.DAF.lYE();

        LGz.DAF.lYE();

        s2e.DAF.lYE();

        MzX.DAF.lYE();

        utU.DAF.lYE();

        RdV.OFa.lYE();

        zqV.DAF.lYE();

        xVB.OFa.lYE();

        FrN.DAF.lYE();

        UTA.DAF.lYE();

        rxI.PaH.lYE();

        bNn.UUV.lYE();

        com.drarovan.flt.document.core.master.device.lBg.DAF.lYE();

        AWZ.OFa.lYE();

        cse.DAF.lYE();

        tDA.DAF.lYE();

        UpJ.OFa.lYE();

        com.drarovan.flt.document.core.master.device.nhK.OFa.lYE();

        jtM.DAF.lYE();

        com.drarovan.flt.document.core.master.device.nmr.OFa.lYE();

        AoQ.DAF.lYE();

        cDA.OFa.lYE();

        com.drarovan.flt.document.core.master.device.ipt.s3d.lYE();

        KeyTable.zod.lYE();

        Cg3.DAF.lYE();

        Wei.DAF.lYE();

        Kvf.OFa.lYE();

        ntC.DAF.lYE();

        Ins.s3d.lYE();

        STQ.OFa.lYE();

        KindInfo.OFa.lYE();

        BJy.DAF.lYE();

        com.drarovan.flt.document.core.master.device.CUN.zod.lYE();

        J3O.UUV.lYE();

        Bv.DAF.lYE();

        DQV.DAF.lYE();

        DyA.DAF.lYE();

        com.drarovan.flt.document.core.master.device.hnH.DAF.lYE();

        EzT.DAF.lYE();

        Sz.DAF.lYE();

        iVg.DAF.lYE();

        ePM.DAF.lYE();

        SQC.zod.lYE();

        DDr.Opb.lYE();

        fTg.DAF.lYE();

        nlr.s3d.lYE();

        P3L.ks3.lYE();

        gKc.DAF.lYE();

        gIs.DAF.lYE();

        bFR.OFa.lYE();

        qYs.OFa.lYE();

        DDh.DAF.lYE();

        bQd.DAF.lYE();

        UQL.DAF.lYE();

        hme.DAF.lYE();

        KKZ.DAF.lYE();

        Session.zod.lYE();

        ofO.s3d.lYE();

        fiX.DAF.lYE();

        com.drarovan.flt.document.core.master.device.ObY.DAF.lYE();

        SW2.DAF.lYE();

        ofl.PaH.lYE();

        com.drarovan.flt.document.core.master.device.YSU.DAF.lYE();

        JzF.OFa.lYE();

        XpF.DAF.lYE();

        FYl.DAF.lYE();

        n2r.DAF.lYE();

        com.drarovan.flt.document.core.master.device.fNl.DAF.lYE();

        cRa.UUV.lYE();

        NIA.DAF.lYE();

        bpF.DAF.lYE();

        NAv.DAF.lYE();

        Qgg.Opb.lYE();

        fWu.zod.lYE();

        Nyx.s3d.lYE();

        SinkInfo.Tg2.lYE();

        SdS.OFa.lYE();

        Ltd.DAF.lYE();

        BRq.DAF.lYE();

        WYF.DAF.lYE();

        wQT.DAF.lYE();

        dA.DAF.lYE();

        fFO.DAF.lYE();

        jY1.OFa.lYE();

        zDY.DAF.lYE();

        gEr.DAF.lYE();

        IFK.Opb.lYE();

        xJG.OFa.lYE();

        nNt.PaH.lYE();

        oPc.DAF.lYE();

        OJq.DAF.lYE();

        kRn.OFa.lYE();

        JpQ.OFa.lYE();

        ts3.OFa.lYE();

        QBa.DAF.lYE();

        TEV.DAF.lYE();

        BRx.OFa.lYE();

        sIh.DAF.lYE();

        SiD.Opb.lYE();

        UNs.ks3.lYE();

        ydS.Opb.lYE();

        SpecView.aUA.lYE();

        ModelContext.DAF.lYE();

        LRm.s3d.lYE();

        v3w.DAF.lYE();

        eUc.DAF.lYE();

        mYp.DAF.lYE();

        RKJ.OFa.lYE();

        pbg.DAF.lYE();

        Svc.DAF.lYE();

        hN2.OFa.lYE();

        SNh.DAF.lYE();

        com.drarovan.flt.document.core.master.device.IDV.zod.lYE();

        com.drarovan.flt.document.core.master.device.PLb.DAF.lYE();

        lPP.DAF.lYE();

        LPl.OFa.lYE();

        mBO.OFa.lYE();

        CqO.UUV.lYE();

        X1l.OFa.lYE();

        com.drarovan.flt.document.core.master.device.MMf.s3d.lYE();

        Gts.DAF.lYE();

        muQ.DAF.lYE();

        WLs.OFa.lYE();

        zAH.OFa.lYE();

        ieo.OFa.lYE();

        YJm.PaH.lYE();

        Y2b.DAF.lYE();

        TQp.ks3.lYE();

        sjR.OFa.lYE();

        PSG.DAF.lYE();

        Tai.OFa.lYE();

        ASR.OFa.lYE();

        gDJ.DAF.lYE();

        icX.OFa.lYE();

        sok.zod.lYE();

        TQc.DAF.lYE();

        wj.DAF.lYE();

        VEq.DAF.lYE();

        yV.UUV.lYE();

        WYl.DAF.lYE();

        qQ1.OFa.lYE();

        // Same INSTANCE entry as in the other lists, still between qQ1.OFa and eFl.s3d.
        WavetableReference.INSTANCE.lYE();

        eFl.s3d.lYE();

        rXd.OFa.lYE();

        Alc.Opb.lYE();

        com.drarovan.flt.document.core.master.device.IpN.PaH.lYE();

        R1U.DAF.lYE();

        com.drarovan.flt.document.core.master.device.AN.DAF.lYE();

        com.drarovan.flt.document.core.master.device.xnI.DAF.lYE();

        com.drarovan.flt.document.core.master.device.xxj.s3d.lYE();

        iq3.DAF.lYE();

        CYE.DAF.lYE();

        HZd.DAF.lYE();

        Vqq.DAF.lYE();

        com.drarovan.flt.document.core.master.device.p1.OFa.lYE();

        com.drarovan.flt.document.core.master.device.JFp.OFa.lYE();

        gOm.DAF.lYE();

        AIE.DAF.lYE();

        ZrY.s3d.lYE();

        LNo.UUV.lYE();

        pVm.zod.lYE();

        Ps3.DAF.lYE();

        ETH.OFa.lYE();

        nzz.zod.lYE();

        oYY.DAF.lYE();

        eCc.DAF.lYE();

        fbW.DAF.lYE();

        com.drarovan.flt.document.core.master.device.UIi.DAF.lYE();

        NV.DAF.lYE();

        ParamType.DAF.lYE();

        is.DAF.lYE();

        GqB.Tg2.lYE();

        Vov.DAF.lYE();

        com.drarovan.flt.document.core.master.device.lEF.zod.lYE();

        lp.DAF.lYE();

        lqN.DAF.lYE();

        PlB.DAF.lYE();

        wk.DAF.lYE();

        Ive.DAF.lYE();

        jux.DAF.lYE();

        CsO.DAF.lYE();

        h3O.DAF.lYE();

        nX3.DAF.lYE();

        com.drarovan.flt.document.core.master.device.SRu.DAF.lYE();

        com.drarovan.flt.document.core.master.device.mal.zod.lYE();

        ADm.DAF.lYE();

        fOF.DAF.lYE();

        YWE.Tg2.lYE();

        com.drarovan.flt.document.core.master.device.XrB.DAF.lYE();

        jQl.OFa.lYE();

        WRW.DAF.lYE();

        WeD.UUV.lYE();

        qVK.DAF.lYE();

        XAP.DAF.lYE();

        qGm.DAF.lYE();

        com.drarovan.flt.document.core.master.device.MSH.DAF.lYE();

        M2X.DAF.lYE();

        ygn.DAF.lYE();

        njM.DAF.lYE();

        Wl.OFa.lYE();

        wAG.ks3.lYE();

        com.drarovan.flt.document.core.master.device.AEx.DAF.lYE();

        u2t.OFa.lYE();

        qJM.DAF.lYE();

        jpq.OFa.lYE();

        XZQ.OFa.lYE();

        HCO.DAF.lYE();

        Wpw.DAF.lYE();

        ZV.zod.lYE();

        grK.DAF.lYE();

        wv2.OFa.lYE();

        CMh.DAF.lYE();

        ChangeKind.DAF.lYE();

        qcj.DAF.lYE();

        xIy.OFa.lYE();

        R3c.Opb.lYE();

        SCf.DAF.lYE();

        jVb.Opb.lYE();

        LyL.DAF.lYE();

        JTU.Tg2.lYE();

        BLM.OFa.lYE();

        UeA.DAF.lYE();

        qGX.DAF.lYE();

        pb1.OFa.lYE();

        bQO.DAF.lYE();

        taR.DAF.lYE();

        mx.OFa.lYE();

        Usn.DAF.lYE();

        bSt.DAF.lYE();

        LwC.DAF.lYE();

        tky.DAF.lYE();

        KIk.DAF.lYE();

        SjQ.DAF.lYE();

        com.drarovan.flt.document.core.master.device.AlN.aUA.lYE();

        com.drarovan.flt.document.core.master.device.zap.UUV.lYE();

        AQF.DAF.lYE();

        Ww1.DAF.lYE();

        nXR.DAF.lYE();

        DWb.DAF.lYE();

        com.drarovan.flt.document.core.master.device.Htb.DAF.lYE();

        com.drarovan.flt.document.core.master.device.JyN.UUV.lYE();

        ahe.DAF.lYE();

        fwa.OFa.lYE();

        AqI.DAF.lYE();

        com.drarovan.flt.document.core.master.device.Afh.DAF.lYE();

        fSo.DAF.lYE();

        JKR.OFa.lYE();

        wgU.DAF.lYE();

        W2N.Opb.lYE();

        DeU.zod.lYE();

        mPf.DAF.lYE();

        WWI.DAF.lYE();

        QVd.OFa.lYE();

        HE1.DAF.lYE();

        Dch.s3d.lYE();

        FMe.DAF.lYE();

        BrJ.DAF.lYE();

        lDS.zod.lYE();

        PEY.OFa.lYE();

        lFT.DAF.lYE();

        JMb.DAF.lYE();

        rHC.DAF.lYE();

        ymZ.DAF.lYE();

        o1q.DAF.lYE();

        ian.UUV.lYE();

        fzG.DAF.lYE();

        com.drarovan.flt.document.core.master.device.Skj.DAF.lYE();

        HZi.DAF.lYE();

        KBl.DAF.lYE();

        kUV.s3d.lYE();

        Vm.s3d.lYE();

        qLD.Opb.lYE();

        xKx.Opb.lYE();

        Bbi.DAF.lYE();

        OzN.DAF.lYE();

        MWI.DAF.lYE();

        g3I.Opb.lYE();

        Lsn.UUV.lYE();

        kg.Opb.lYE();

        K.DAF.lYE();

        skS.OFa.lYE();

        MHP.OFa.lYE();

        com.drarovan.flt.document.core.master.device.pBR.DAF.lYE();

        Ijh.DAF.lYE();

        mkX.DAF.lYE();

        com.drarovan.flt.document.core.master.device.NZn.DAF.lYE();

        tq3.DAF.lYE();

        Scope.Liy.lYE();

        r3b.OFa.lYE();

        uvF.DAF.lYE();

        qEN.DAF.lYE();

        KRN.OFa.lYE();

        BWg.DAF.lYE();

        com.drarovan.flt.document.core.master.device.pz.OFa.lYE();

        RQf.OFa.lYE();

        com.drarovan.flt.document.core.master.device.WQ.OFa.lYE();

        DQS.DAF.lYE();

        Jct.OFa.lYE();

        DMq.PaH.lYE();

        A2p.OFa.lYE();

        zrj.DAF.lYE();

        brw.OFa.lYE();

        iFF.OFa.lYE();

        rhb.Tg2.lYE();

        OIp.DAF.lYE();

        hyu.DAF.lYE();

        OAO.DAF.lYE();

        PPZ.DAF.lYE();

        YIl.OFa.lYE();

        com.drarovan.flt.document.core.master.device.nk.DAF.lYE();

        hYr.OFa.lYE();

        KS.s3d.lYE();

        com.drarovan.flt.document.core.master.device.lBP.DAF.lYE();

        Aof.ks3.lYE();

        TRi.DAF.lYE();

        eF2.OFa.lYE();

        fOD.OFa.lYE();

        com.drarovan.flt.document.core.master.device.GED.DAF.lYE();

        QiY.OFa.lYE();

        qyf.DAF.lYE();

        nFv.DAF.lYE();

        com.drarovan.flt.document.core.master.device.DYv.k2F.lYE();

        iLu.OFa.lYE();

        ZSu.OFa.lYE();

        KLZ.OFa.lYE();

        rzM.DAF.lYE();

        com.drarovan.flt.document.core.master.device.vgO.DAF.lYE();

        vqy.zod.lYE();

        tgR.DAF.lYE();

        xDs.OFa.lYE();

        Yg.DAF.lYE();

        IoI.DAF.lYE();

        mNy.Tg2.lYE();

        Uut.DAF.lYE();

        c3W.OFa.lYE();

        YI.OFa.lYE();

        wJP.UUV.lYE();

        RMG.OFa.lYE();

        Sii.DAF.lYE();

        Vwd.DAF.lYE();

        tZY.UUV.lYE();

        OtQ.DAF.lYE();

        vN1.OFa.lYE();

        ParameterScheme.DAF.lYE();

        eBJ.OFa.lYE();

        com.drarovan.flt.document.core.master.device.hJa.s3d.lYE();

        Ezb.UUV.lYE();

        tPh.OFa.lYE();

        WWT.s3d.lYE();

        Tfn.DAF.lYE();

        J2q.DAF.lYE();

        YzR.OFa.lYE();

        mX.DAF.lYE();

        FOK.zod.lYE();

        KdM.OFa.lYE();

        com.drarovan.flt.document.core.master.device.VvD.DAF.lYE();

        nM3.DAF.lYE();

        inT.DAF.lYE();

        OoE.DAF.lYE();

        NKp.DAF.lYE();

        FN.DAF.lYE();

        PO.DAF.lYE();

        Wtw.UUV.lYE();

        BSE.DAF.lYE();

        IqF.DAF.lYE();

        zBP.Tg2.lYE();

        mG3.s3d.lYE();

        hrV.zod.lYE();

        com.drarovan.flt.document.core.master.device.WBf.s3d.lYE();

        GKR.DAF.lYE();

        MhS.DAF.lYE();

        kd1.DAF.lYE();

        aZD.DAF.lYE();

        keW.DAF.lYE();

        zmB.DAF.lYE();

        com.drarovan.flt.document.core.master.device.uac.zod.lYE();

        OOK.DAF.lYE();

        iLi.OFa.lYE();

        Dyr.DAF.lYE();

        Cry.DAF.lYE();

        pBV.DAF.lYE();

        PUx.OFa.lYE();

        EjJ.OFa.lYE();

        hpD.DAF.lYE();

        Uys.DAF.lYE();

        BXl.OFa.lYE();

        RLa.Opb.lYE();

        af3.OFa.lYE();

        gmF.DAF.lYE();

        TfN.DAF.lYE();

        LL.DAF.lYE();

        KDQ.DAF.lYE();

        IlT.DAF.lYE();

        MvX.PaH.lYE();

        aZk.s3d.lYE();

        gcx.DAF.lYE();

        TpJ.DAF.lYE();

        qmP.OFa.lYE();

        ykv.DAF.lYE();

        WVp.Opb.lYE();

        NVI.OFa.lYE();

        pWM.DAF.lYE();

        ContextKind.DAF.lYE();

        iKH.DAF.lYE();

        Gug.zod.lYE();

        FlO.zod.lYE();

        com.drarovan.flt.document.core.master.device.FAP.OFa.lYE();

        HDq.DAF.lYE();

        Gcp.DAF.lYE();

        Mck.OFa.lYE();

        Icb.OFa.lYE();

        vtz.OFa.lYE();

        cDp.DAF.lYE();

        jtK.DAF.lYE();

        WnX.OFa.lYE();

        QzJ.DAF.lYE();

        cUO.DAF.lYE();

        tPr.DAF.lYE();

        OlK.OFa.lYE();

        DQl.UUV.lYE();

        puy.UUV.lYE();

        mU2.DAF.lYE();

        H2e.DAF.lYE();

        JgH.OFa.lYE();

        Igg.DAF.lYE();

        MgV.DAF.lYE();

        CJF.DAF.lYE();

        com.drarovan.flt.document.core.master.device.Zlm.OFa.lYE();

        RET.OFa.lYE();

        Qa.Tg2.lYE();

        sSl.DAF.lYE();

        com.drarovan.flt.document.core.master.device.R2h.DAF.lYE();

        YIh.OFa.lYE();

        J2M.DAF.lYE();

        Mri.DAF.lYE();

        com.drarovan.flt.document.core.master.device.qcI.OFa.lYE();

        kuT.DAF.lYE();

        zm.DAF.lYE();

        lwy.OFa.lYE();

        MUi.OFa.lYE();

        RMp.DAF.lYE();

        iln.DAF.lYE();

        fSD.s3d.lYE();

        GDR.DAF.lYE();

        com.drarovan.flt.document.core.master.device.DV2.DAF.lYE();

        xJd.DAF.lYE();

        HHy.DAF.lYE();

        lAd.s3d.lYE();

        m21.DAF.lYE();

        com.drarovan.flt.document.core.master.device.Ihr.DAF.lYE();

        HaH.DAF.lYE();

        wZi.DAF.lYE();

        com.drarovan.flt.document.core.master.device.SQv.DAF.lYE();

        RSs.DAF.lYE();

        com.drarovan.flt.document.core.master.device.xd.DAF.lYE();

        itV.OFa.lYE();

        com.drarovan.flt.document.core.master.device.ls.DAF.lYE();

        wpK.DAF.lYE();

        jZc.DAF.lYE();

        com.drarovan.flt.document.core.master.device.QBR.DAF.lYE();

        nRG.PaH.lYE();

        gbB.DAF.lYE();

        rdW.DAF.lYE();

        Ndl.zod.lYE();

        pAu.OFa.lYE();

        PmD.s3d.lYE();

        PAI.DAF.lYE();

        jQS.DAF.lYE();

        FAW.OFa.lYE();

        frd.OFa.lYE();

        gZM.OFa.lYE();

        aIG.DAF.lYE();

        zyp.DAF.lYE();

        slj.OFa.lYE();

        RVx.zod.lYE();

        Spw.DAF.lYE();

        gbV.DAF.lYE();

        hPQ.DAF.lYE();

        gyG.DAF.lYE();

        BPg.DAF.lYE();

        LYb.DAF.lYE();

        vy1.DAF.lYE();

        Vds.DAF.lYE();

        eyU.DAF.lYE();

        LiZ.OFa.lYE();

        TaM.DAF.lYE();

        ObW.PaH.lYE();

        LlI.PaH.lYE();

        zTI.OFa.lYE();

        Tld.ks3.lYE();

        QLW.DAF.lYE();

        tgw.DAF.lYE();

        SE.DAF.lYE();

        Wu.DAF.lYE();

        fmm.DAF.lYE();

        uY1.DAF.lYE();

        cxL.DAF.lYE();

        Ugw.OFa.lYE();

        ajc.UUV.lYE();

        Tiy.DAF.lYE();

        eZF.OFa.lYE();

        cII.OFa.lYE();

        EXY.DAF.lYE();

        zXQ.OFa.lYE();

        RRw.OFa.lYE();

        Bq3.DAF.lYE();

        com.drarovan.flt.document.core.master.device.ZVJ.OFa.lYE();

        B2f.DAF.lYE();

        BlU.UUV.lYE();

        com.drarovan.flt.document.core.master.device.eTr.DAF.lYE();

        wK.DAF.lYE();

        ZIc.OFa.lYE();

        t3U.DAF.lYE();

        eHG.DAF.lYE();

        mFh.DAF.lYE();

        zF1.DAF.lYE();

        Ggn.DAF.lYE();

        ZNf.OFa.lYE();

        MND.OFa.lYE();

        fAD.OFa.lYE();

        ParameterInfo.OFa.lYE();

        YsC.DAF.lYE();

        SKM.zod.lYE();

        uVS.DAF.lYE();

        fl.DAF.lYE();

        v2S.DAF.lYE();

        LDA.OFa.lYE();

        XK.ks3.lYE();

        RuntimeHub.DAF.lYE();

        DlH.OFa.lYE();

        yg.DAF.lYE();

        hQP.UUV.lYE();

        Pev.Tg2.lYE();

        uyS.DAF.lYE();

        RXa.OFa.lYE();

        rvo.OFa.lYE();

        com.drarovan.flt.document.core.master.device.S1t.DAF.lYE();

        Zja.DAF.lYE();

        GD.OFa.lYE();

        XWc.DAF.lYE();

        eXB.OFa.lYE();

        MBT.OFa.lYE();

        Cia.DAF.lYE();

        qSU.zod.lYE();

        Vyf.DAF.lYE();

        XqK.DAF.lYE();

        SNa.OFa.lYE();

        JFP.UUV.lYE();

        d3r.DAF.lYE();

        pPz.DAF.lYE();

        com.drarovan.flt.document.core.master.device.VsT.OFa.lYE();

        UKW.DAF.lYE();

        nvg.DAF.lYE();

        MKD.DAF.lYE();

        com.drarovan.flt.document.core.master.device.g2w.OFa.lYE();

        ufd.DAF.lYE();

        cjZ.DAF.lYE();

        mVX.UUV.lYE();

        ContextSource.k2F.lYE();

        usq.DAF.lYE();

        pSj.OFa.lYE();

        ZL1.DAF.lYE();

        Hbw.Opb.lYE();

        z2F.OFa.lYE();

        EVI.DAF.lYE();

        tJk.Opb.lYE();

        yBO.DAF.lYE();

        NDH.DAF.lYE();

        NrS.DAF.lYE();

        YtV.DAF.lYE();

        ElementHost.zod.lYE();

        ContextHolder.Liy.lYE();

        u3q.DAF.lYE();

        KeyMap.DAF.lYE();

        tSV.OFa.lYE();

        kms.DAF.lYE();

        gg.s3d.lYE();

        Qpo.DAF.lYE();

        zhd.DAF.lYE();

        com.drarovan.flt.document.core.master.device.pWe.OFa.lYE();

        sVZ.DAF.lYE();

        mgf.DAF.lYE();

        bXp.DAF.lYE();

        fYO.zod.lYE();

        XCJ.zod.lYE();

        xCx.DAF.lYE();

        wF1.DAF.lYE();

        IHZ.DAF.lYE();

        Jgi.DAF.lYE();

        KsO.zod.lYE();

        TaN.s3d.lYE();

        ePf.DAF.lYE();

        mM3.ks3.lYE();

        jjc.DAF.lYE();

        com.drarovan.flt.document.core.master.device.D.zod.lYE();

        LXY.DAF.lYE();

        ydk.DAF.lYE();

        XpM.DAF.lYE();

        v2k.Opb.lYE();

        kft.OFa.lYE();

        Registry.vyD.lYE();

        CqX.Opb.lYE();

        vnL.Tg2.lYE();

        CMQ.OFa.lYE();

        rYE.DAF.lYE();

        com.drarovan.flt.document.core.master.device.NHy.zod.lYE();

        LVu.zod.lYE();

        qFj.DAF.lYE();

        fLS.DAF.lYE();

        RoV.DAF.lYE();

        iMk.DAF.lYE();

        Vvj.DAF.lYE();

        msT.OFa.lYE();

        QxJ.UUV.lYE();

        mun.DAF.lYE();

        Oef.OFa.lYE();

        BVp.DAF.lYE();

        rk2.OFa.lYE();

        com.drarovan.flt.document.core.master.device.bvE.DAF.lYE();

        doE.DAF.lYE();

        Z1D.DAF.lYE();

        uwx.DAF.lYE();

        GQX.DAF.lYE();

        PropertyKeys.OFa.lYE();

        ePc.DAF.lYE();

        eEc.OFa.lYE();

        OzC.DAF.lYE();

        TSE.OFa.lYE();

        bPQ.DAF.lYE();

        w3j.DAF.lYE();

        RiM.s3d.lYE();

        UQf.Opb.lYE();

        UAJ.OFa.lYE();

        com.drarovan.flt.document.core.master.device.Dys.DAF.lYE();

        com.drarovan.flt.document.core.master.device.UKm.DAF.lYE();

        ywg.DAF.lYE();

        fQX.DAF.lYE();

        XiW.DAF.lYE();

        NrZ.DAF.lYE();

        sqX.DAF.lYE();

        ParameterType.DAF.lYE();

        qAv.DAF.lYE();

        Ntc.OFa.lYE();

        Pyn.DAF.lYE();

        XGQ.DAF.lYE();

        RootContext.aUA.lYE();

        MyU.OFa.lYE();

        sAr.DAF.lYE();

        tFp.DAF.lYE();

        com.drarovan.flt.document.core.master.device.NZV.DAF.lYE();

        Ozw.DAF.lYE();

        pnd.cMw.lYE();

        HQr.UUV.lYE();

        yxh.DAF.lYE();

        fwQ.zod.lYE();

        fKS.DAF.lYE();

        yVn.DAF.lYE();

        Lhq.DAF.lYE();

        mLE.Opb.lYE();

        com.drarovan.flt.document.core.master.device.ntY.DAF.lYE();

        com.drarovan.flt.document.core.master.device.zzv.OFa.lYE();

        cxm.DAF.lYE();

        p22.DAF.lYE();

        kI3.OFa.lYE();

        pYs.OFa.lYE();

        tLI.Tg2.lYE();

        igf.DAF.lYE();

        Fit.DAF.lYE();

        com.drarovan.flt.document.core.master.device.CHp.UUV.lYE();

        WEw.zod.lYE();

        kmI.DAF.lYE();

        VsC.DAF.lYE();

        kzM.DAF.lYE();

        AnL.DAF.lYE();

        Igh.Opb.lYE();

        com.drarovan.flt.document.core.master.device.kdh.DAF.lYE();

        com.drarovan.flt.document.core.master.device.co.zod.lYE();

        mJP.Opb.lYE();

        jd2.DAF.lYE();

        ybm.UUV.lYE();

        BVl.OFa.lYE();

        knp.OFa.lYE();

        RiF.DAF.lYE();

        Iz.s3d.lYE();

        CUa.DAF.lYE();

        com.drarovan.flt.document.core.master.device.UtU.s3d.lYE();

        Exd.ks3.lYE();

        rzk.OFa.lYE();

        com.drarovan.flt.document.core.master.device.yGM.DAF.lYE();

        xgk.zod.lYE();

        Dgw.DAF.lYE();

        ekq.DAF.lYE();

        com.drarovan.flt.document.core.master.device.FI.OFa.lYE();

        jpd.UUV.lYE();

        G3b.DAF.lYE();

        IxO.DAF.lYE();

        brN.s3d.lYE();

        hXh.UUV.lYE();

        jhu.OFa.lYE();

        Bl.UUV.lYE();

        qdp.DAF.lYE();

        Vrw.OFa.lYE();

        Zpy.DAF.lYE();

        com.drarovan.flt.document.core.master.device.rxh.DAF.lYE();

        com.drarovan.flt.document.core.master.device.qK3.DAF.lYE();

        sDi.DAF.lYE();

        RDH.DAF.lYE();

        com.drarovan.flt.document.core.master.device.zOt.DAF.lYE();

        mlX.DAF.lYE();

        fVT.DAF.lYE();

        HTA.s3d.lYE();

        UmL.DAF.lYE();

        xcQ.DAF.lYE();

        Bg.DAF.lYE();

        ZwH.DAF.lYE();

        oCG.ks3.lYE();

        vPh.PaH.lYE();

        nUy.Tg2.lYE();

        com.drarovan.flt.document.core.master.device.wsy.OFa.lYE();

        uJb.DAF.lYE();

        com.drarovan.flt.document.core.master.device.xlV.DAF.lYE();

        dE1.DAF.lYE();

        Mro.DAF.lYE();

        XKx.Opb.lYE();

        lDe.DAF.lYE();

        KqZ.Tg2.lYE();

        LookupService.Tg2.lYE();

        QmG.DAF.lYE();

        ddf.DAF.lYE();

        Zpl.DAF.lYE();

        CGG.DAF.lYE();

        EkJ.DAF.lYE();

        Ski.DAF.lYE();

        aHs.DAF.lYE();

        EnP.UUV.lYE();

        cpp.OFa.lYE();

        NzG.DAF.lYE();

        Dn.DAF.lYE();

        oWs.DAF.lYE();

        LPO.DAF.lYE();

        Lfa.OFa.lYE();

        LzH.DAF.lYE();

        IpY.s3d.lYE();

        uZs.DAF.lYE();

        wTS.DAF.lYE();

        bMN.s3d.lYE();

        MLT.Opb.lYE();

        FHM.s3d.lYE();

        aLp.DAF.lYE();

        jpb.DAF.lYE();

        wgm.DAF.lYE();

        Qdn.DAF.lYE();

        TQ1.DAF.lYE();

        mOK.DAF.lYE();

        HpR.DAF.lYE();

        com.drarovan.flt.document.core.master.device.GIR.OFa.lYE();

        EXU.DAF.lYE();

        igi.OFa.lYE();

        Bej.zod.lYE();

        dnw.OFa.lYE();

        NN.OFa.lYE();

        rtH.DAF.lYE();

        KVM.DAF.lYE();

        FaG.DAF.lYE();

        eCF.UUV.lYE();

        cnr.OFa.lYE();

        Ahl.OFa.lYE();

        hy2.s3d.lYE();

        IqT.DAF.lYE();

        rWi.DAF.lYE();

        com.drarovan.flt.document.core.master.device.o1z.DAF.lYE();

        iUx.vyD.lYE();

        com.drarovan.flt.document.core.master.device.w3v.UUV.lYE();

        SxY.DAF.lYE();

        QVM.Opb.lYE();

        a3V.DAF.lYE();

        nG.DAF.lYE();

        f3x.DAF.lYE();

        ykV.OFa.lYE();

        QYB.k2F.lYE();

        com.drarovan.flt.document.core.master.device.KrQ.DAF.lYE();

        Wd.DAF.lYE();

        H2W.DAF.lYE();

        BFj.DAF.lYE();

        jNJ.DAF.lYE();

        Elm.DAF.lYE();

        Vlh.DAF.lYE();

        rtQ.DAF.lYE();

        oSp.DAF.lYE();

        VFW.DAF.lYE();

        LKM.OFa.lYE();

        xPG.zod.lYE();

        VoN.DAF.lYE();

        com.drarovan.flt.document.core.master.device.joq.DAF.lYE();

        com.drarovan.flt.document.core.master.device.GzV.Opb.lYE();

        dhf.DAF.lYE();

        Hd2.OFa.lYE();

        bjM.zod.lYE();

        qye.DAF.lYE();

        lIb.DAF.lYE();

        Hym.DAF.lYE();

        com.drarovan.flt.document.core.master.device.NfT.DAF.lYE();

        fn3.DAF.lYE();

        IOs.DAF.lYE();

        cif.DAF.lYE();

        xq3.DAF.lYE();

        b12.DAF.lYE();

        KAy.DAF.lYE();

        Rlf.DAF.lYE();

        Dah.DAF.lYE();

        eV.DAF.lYE();

        nfU.DAF.lYE();

        eXh.DAF.lYE();

        xE.DAF.lYE();

        Uyv.DAF.lYE();

        FoV.DAF.lYE();

        bT.DAF.lYE();

        XlO.DAF.lYE();

        rsj.DAF.lYE();

        mJZ.DAF.lYE();

        jv.DAF.lYE();

        Ywj.DAF.lYE();

        y2C.DAF.lYE();

        UWE.DAF.lYE();

        lFj.DAF.lYE();

        com.drarovan.flt.document.core.master.device.PDE.DAF.lYE();

        com.drarovan.flt.document.core.master.device.TKG.DAF.lYE();

        lmo.DAF.lYE();

        IOZ.DAF.lYE();

        cDN.DAF.lYE();

        UAN.DAF.lYE();

        kBj.DAF.lYE();

        com.drarovan.flt.document.core.master.device.wtW.DAF.lYE();

        eqP.DAF.lYE();

        OWr.DAF.lYE();

        hdt.DAF.lYE();

        hVe.DAF.lYE();

        Tkc.DAF.lYE();

        FsA.DAF.lYE();

        sxl.DAF.lYE();

        com.drarovan.flt.document.core.master.device.dSt.DAF.lYE();

        vEF.DAF.lYE();

        QAE.DAF.lYE();

        xFn.DAF.lYE();

        xY.DAF.lYE();

        zsC.DAF.lYE();

        pFT.DAF.lYE();

        JEJ.DAF.lYE();

        RhC.DAF.lYE();

        Ezu.DAF.lYE();

        xuR.DAF.lYE();

        M3N.DAF.lYE();

        LmO.DAF.lYE();

        GzM.DAF.lYE();

        D3L.DAF.lYE();

        vGp.DAF.lYE();

        iPR.DAF.lYE();

        aWP.DAF.lYE();

        QpK.DAF.lYE();

        mfk.DAF.lYE();

        XOS.DAF.lYE();

        GJX.DAF.lYE();

        QUf.DAF.lYE();

        qYy.DAF.lYE();

        EcW.DAF.lYE();

        Ig.DAF.lYE();

        ZiV.DAF.lYE();

        com.drarovan.flt.document.core.master.device.WGI.DAF.lYE();

        com.drarovan.flt.document.core.master.device.LTm.DAF.lYE();

        yi1.DAF.lYE();

        Qlx.DAF.lYE();

        itC.DAF.lYE();

        FoY.DAF.lYE();

        com.drarovan.flt.document.core.master.device.jjW.DAF.lYE();

        yyN.DAF.lYE();

        igt.DAF.lYE();

        FOD.DAF.lYE();

        CSm.DAF.lYE();

        tVI.DAF.lYE();

        xJZ.DAF.lYE();

        IMA.DAF.lYE();

        q1Z.DAF.lYE();

        CN1.DAF.lYE();

        SEv.DAF.lYE();

        zkm.DAF.lYE();

        HhJ.DAF.lYE();

        wly.DAF.lYE();

        Ba2.DAF.lYE();

        hXi.DAF.lYE();

        xuZ.DAF.lYE();

        WEQ.DAF.lYE();

        WEn.DAF.lYE();

        EOW.DAF.lYE();

        qbT.DAF.lYE();

        lyZ.DAF.lYE();

        Td.DAF.lYE();

        FeX.DAF.lYE();

        aGc.DAF.lYE();

        OBP.DAF.lYE();

        lE.DAF.lYE();

        FFZ.DAF.lYE();

        fzj.DAF.lYE();

        jDg.DAF.lYE();

        gWg.DAF.lYE();

        Rrk.DAF.lYE();

        G2Y.DAF.lYE();

        Hb3.DAF.lYE();

        hqy.DAF.lYE();

        Qfw.DAF.lYE();

        wZx.DAF.lYE();

        n2c.DAF.lYE();

        com.drarovan.flt.document.core.master.device.RKF.DAF.lYE();

        yvj.DAF.lYE();

        ZYU.DAF.lYE();

        dID.DAF.lYE();

        tpS.DAF.lYE();

        Ahz.DAF.lYE();

        // Last lYE call; no s3d call starts until every entry has finished lYE.
        com.drarovan.flt.document.core.master.device.of.DAF.lYE();

        // Third pass: s3d on every entry, again in the constructor's order, after all entries have
        // completed DAF and lYE.
        oEa.k2F.s3d();
        Descriptor.Lvj.s3d();
        aFx.OFa.s3d();
        Crc.DAF.s3d();
        bXk.Opb.s3d();
        Avq.OFa.s3d();
        rV.Opb.s3d();
        MGu.ks3.s3d();
        Ulz.DAF.s3d();
        // HIa.s3d.s3d() reads the field named s3d and then calls the method s3d on it; the same
        // pattern appears for the other holders whose field is named s3d.
        HIa.s3d.s3d();
        TJJ.DAF.s3d();
        com.drarovan.flt.document.core.master.device.XwG.aUA.s3d();
        sce.OFa.s3d();
        Uxm.DAF.s3d();
        noD.OFa.s3d();
        KLY.DAF.s3d();
        yIp.DAF.s3d();
        com.drarovan.flt.document.core.master.device.LMy.DAF.s3d();
        UIA.OFa.s3d();
        com.drarovan.flt.document.core.master.device.MGF.DAF.s3d();
        com.drarovan.flt.document.core.master.device.aTG.DAF.s3d();
        dPc.Opb.s3d();
        ctF.DAF.s3d();
        cGd.OFa.s3d();
        com.drarovan.flt.document.core.master.device.Be.OFa.s3d();
        cgp.DAF.s3d();
        eRY.OFa.s3d();
        com.drarovan.flt.document.core.master.device.NfA.DAF.s3d();
        aSc.UUV.s3d();
        VXI.DAF.s3d();
        Lir.DAF.s3d();
        vXg.DAF.s3d();
        zAs.DAF.s3d();
        OrS.OFa.s3d();
        SH1.UUV.s3d();
        brK.DAF.s3d();
        ZLL.DAF.s3d();
        oS.DAF.s3d();
        JnC.DAF.s3d();
        zBY.DAF.s3d();
        vBM.OFa.s3d();
        yRG.OFa.s3d();
        SlB.Opb.s3d();
        My.DAF.s3d();
        wkE.DAF.s3d();
        ChE.DAF.s3d();
        com.drarovan.flt.document.core.master.device.ohm.DAF.s3d();
        OwnerDomain.vyD.s3d();
        LFw.DAF.s3d();
        aaO.DAF.s3d();
        Zho.DAF.s3d();
        com.drarovan.flt.document.core.master.device.nj.OFa.s3d();
        Usw.vyD.s3d();
        Context.DAF.s3d();
        fJe.DAF.s3d();
        Nza.DAF.s3d();
        uEK.DAF.s3d();
        com.drarovan.flt.document.core.master.device.fjx.zod.s3d();
        Uj.zod.s3d();
        Nrx.DAF.s3d();
        yAt.zod.s3d();
        Qjg.OFa.s3d();
        giR.DAF.s3d();
        com.drarovan.flt.document.core.master.device.Dff.zod.s3d();
        Vg.s3d.s3d();
        QG2.DAF.s3d();
        pGK.OFa.s3d();
        Mt3.DAF.s3d();
        bYo.DAF.s3d();
        cIX.DAF.s3d();
        OYL.DAF.s3d();
        Ypz.DAF.s3d();
        com.drarovan.flt.document.core.master.device.M.DAF.s3d();
        NK.ks3.s3d();
        zUc.OFa.s3d();
        bxJ.OFa.s3d();
        com.drarovan.flt.document.core.master.device.i1I.DAF.s3d();
        jzr.zod.s3d();
        QWC.zod.s3d();
        nvk.Opb.s3d();
        kD.DAF.s3d();
        com.drarovan.flt.document.core.master.device.kES.OFa.s3d();
        STu.DAF.s3d();
        cjf.DAF.s3d();
        ULV.OFa.s3d();
        SpecRef.UUV.s3d();
        nzk.DAF.s3d();
        dRc.DAF.s3d();
        eiJ.zod.s3d();
        TrV.DAF.s3d();
        DbC.DAF.s3d();
        uSX.DAF.s3d();
        FxY.Tg2.s3d();
        oh.OFa.s3d();
        gi.DAF.s3d();
        SAZ.DAF.s3d();
        vKP.OFa.s3d();
        nEe.OFa.s3d();
        etP.DAF.s3d();
        vbK.UUV.s3d();
        gN.DAF.s3d();
        SEw.OFa.s3d();
        rEW.s3d.s3d();
        seq.UUV.s3d();
        ci3.Opb.s3d();
        nSI.DAF.s3d();
        dAq.OFa.s3d();
        GwL.ks3.s3d();
        iyR.DAF.s3d();
        ydo.DAF.s3d();
        uJV.DAF.s3d();
        G3k.DAF.s3d();
        com.drarovan.flt.document.core.master.device.qv.DAF.s3d();
        LGz.DAF.s3d();
        s2e.DAF.s3d();
        MzX.DAF.s3d();
        utU.DAF.s3d();
        RdV.OFa.s3d();
        zqV.DAF.s3d();
        xVB.OFa.s3d();
        FrN.DAF.s3d();
        UTA.DAF.s3d();
        rxI.PaH.s3d();
        bNn.UUV.s3d();
        com.drarovan.flt.document.core.master.device.lBg.DAF.s3d();
        AWZ.OFa.s3d();
        cse.DAF.s3d();
        tDA.DAF.s3d();
        UpJ.OFa.s3d();
        com.drarovan.flt.document.core.master.device.nhK.OFa.s3d();
        jtM.DAF.s3d();
        com.drarovan.flt.document.core.master.device.nmr.OFa.s3d();
        AoQ.DAF.s3d();
        cDA.OFa.s3d();
        com.drarovan.flt.document.core.master.device.ipt.s3d.s3d();
        KeyTable.zod.s3d();
        Cg3.DAF.s3d();
        Wei.DAF.s3d();
        Kvf.OFa.s3d();
        ntC.DAF.s3d();
        Ins.s3d.s3d();
        STQ.OFa.s3d();
        KindInfo.OFa.s3d();
        BJy.DAF.s3d();
        com.drarovan.flt.document.core.master.device.CUN.zod.s3d();
        J3O.UUV.s3d();
        Bv.DAF.s3d();
        DQV.DAF.s3d();
        DyA.DAF.s3d();
        com.drarovan.flt.document.core.master.device.hnH.DAF.s3d();
        EzT.DAF.s3d();
        Sz.DAF.s3d();
        iVg.DAF.s3d();
        ePM.DAF.s3d();
        SQC.zod.s3d();
        DDr.Opb.s3d();
        fTg.DAF.s3d();
        nlr.s3d.s3d();
        P3L.ks3.s3d();
        gKc.DAF.s3d();
        gIs.DAF.s3d();
        bFR.OFa.s3d();
        qYs.OFa.s3d();
        DDh.DAF.s3d();
        bQd.DAF.s3d();
        UQL.DAF.s3d();
        hme.DAF.s3d();
        KKZ.DAF.s3d();
        Session.zod.s3d();
        ofO.s3d.s3d();
        fiX.DAF.s3d();
        com.drarovan.flt.document.core.master.device.ObY.DAF.s3d();
        SW2.DAF.s3d();
        ofl.PaH.s3d();
        com.drarovan.flt.document.core.master.device.YSU.DAF.s3d();
        JzF.OFa.s3d();
        XpF.DAF.s3d();
        FYl.DAF.s3d();
        n2r.DAF.s3d();
        com.drarovan.flt.document.core.master.device.fNl.DAF.s3d();
        cRa.UUV.s3d();
        NIA.DAF.s3d();
        bpF.DAF.s3d();
        NAv.DAF.s3d();
        Qgg.Opb.s3d();
        fWu.zod.s3d();
        Nyx.s3d.s3d();
        SinkInfo.Tg2.s3d();
        SdS.OFa.s3d();
        Ltd.DAF.s3d();
        BRq.DAF.s3d();
        WYF.DAF.s3d();
        wQT.DAF.s3d();
        dA.DAF.s3d();
        fFO.DAF.s3d();
        jY1.OFa.s3d();
        zDY.DAF.s3d();
        gEr.DAF.s3d();
        IFK.Opb.s3d();
        xJG.OFa.s3d();
        nNt.PaH.s3d();
        oPc.DAF.s3d();
        OJq.DAF.s3d();
        kRn.OFa.s3d();
        JpQ.OFa.s3d();
        ts3.OFa.s3d();
        QBa.DAF.s3d();
        TEV.DAF.s3d();
        BRx.OFa.s3d();
        sIh.DAF.s3d();
        SiD.Opb.s3d();
        UNs.ks3.s3d();
        ydS.Opb.s3d();
        SpecView.aUA.s3d();
        ModelContext.DAF.s3d();
        LRm.s3d.s3d();
        v3w.DAF.s3d();
        eUc.DAF.s3d();
        mYp.DAF.s3d();
        RKJ.OFa.s3d();
        pbg.DAF.s3d();
        Svc.DAF.s3d();
        hN2.OFa.s3d();
        SNh.DAF.s3d();
        com.drarovan.flt.document.core.master.device.IDV.zod.s3d();
        com.drarovan.flt.document.core.master.device.PLb.DAF.s3d();
        lPP.DAF.s3d();
        LPl.OFa.s3d();
        mBO.OFa.s3d();
        CqO.UUV.s3d();
        X1l.OFa.s3d();
        com.drarovan.flt.document.core.master.device.MMf.s3d.s3d();
        Gts.DAF.s3d();
        muQ.DAF.s3d();
        WLs.OFa.s3d();
        zAH.OFa.s3d();
        ieo.OFa.s3d();
        YJm.PaH.s3d();
        Y2b.DAF.s3d();
        TQp.ks3.s3d();
        sjR.OFa.s3d();
        PSG.DAF.s3d();
        Tai.OFa.s3d();
        ASR.OFa.s3d();
        gDJ.DAF.s3d();
        icX.OFa.s3d();
        sok.zod.s3d();
        TQc.DAF.s3d();
        wj.DAF.s3d();
        VEq.DAF.s3d();
        yV.UUV.s3d();
        WYl.DAF.s3d();
        qQ1.OFa.s3d();
        // The INSTANCE entry again, in the same relative position as in the constructor and the
        // earlier passes.
        WavetableReference.INSTANCE.s3d();
        eFl.s3d.s3d();
        rXd.OFa.s3d();
        Alc.Opb.s3d();
        com.drarovan.flt.document.core.master.device.IpN.PaH.s3d();
        R1U.DAF.s3d();
        com.drarovan.flt.document.core.master.device.AN.DAF.s3d();
        com.drarovan.flt.document.core.master.device.xnI.DAF.s3d();
        com.drarovan.flt.document.core.master.device.xxj.s3d.s3d();
        iq3.DAF.s3d();
        CYE.DAF.s3d();
        HZd.DAF.s3d();
        Vqq.DAF.s3d();
        com.drarovan.flt.document.core.master.device.p1.OFa.s3d();
        com.drarovan.flt.document.core.master.device.JFp.OFa.s3d();
        gOm.DAF.s3d();
        AIE.DAF.s3d();
        ZrY.s3d.s3d();
        LNo.UUV.s3d();
        pVm.zod.s3d();
        Ps3.DAF.s3d();
        ETH.OFa.s3d();
        nzz.zod.s3d();
        oYY.DAF.s3d();
        eCc.DAF.s3d();
        fbW.DAF.s3d();
        com.drarovan.flt.document.core.master.device.UIi.DAF.s3d();
        NV.DAF.s3d();
        ParamType.DAF.s3d();
        is.DAF.s3d();
        GqB.Tg2.s3d();
        Vov.DAF.s3d();
        com.drarovan.flt.document.core.master.device.lEF.zod.s3d();
        lp.DAF.s3d();
        lqN.DAF.s3d();
        PlB.DAF.s3d();
        wk.DAF.s3d();
        Ive.DAF.s3d();
        jux.DAF.s3d();
        CsO.DAF.s3d();
        h3O.DAF.s3d();
        nX3.DAF.s3d();
        com.drarovan.flt.document.core.master.device.SRu.DAF.s3d();
        com.drarovan.flt.document.core.master.device.mal.zod.s3d();
        ADm.DAF.s3d();
        fOF.DAF.s3d();
        YWE.Tg2.s3d();
        com.drarovan.flt.document.core.master.device.XrB.DAF.s3d();
        jQl.OFa.s3d();
        WRW.DAF.s3d();
        WeD.UUV.s3d();
        qVK.DAF.s3d();
        XAP.DAF.s3d();
        qGm.DAF.s3d();
        com.drarovan.flt.document.core.master.device.MSH.DAF.s3d();
        M2X.DAF.s3d();
        ygn.DAF.s3d();
        njM.DAF.s3d();
        Wl.OFa.s3d();
        wAG.ks3.s3d();
        com.drarovan.flt.document.core.master.device.AEx.DAF.s3d();
        u2t.OFa.s3d();
        qJM.DAF.s3d();
        jpq.OFa.s3d();
        XZQ.OFa.s3d();
        HCO.DAF.s3d();
        Wpw.DAF.s3d();
        ZV.zod.s3d();
        grK.DAF.s3d();
        wv2.OFa.s3d();
        CMh.DAF.s3d();
        ChangeKind.DAF.s3d();
        qcj.DAF.s3d();
        xIy.OFa.s3d();
        R3c.Opb.s3d();
        SCf.DAF.s3d();
        jVb.Opb.s3d();
        LyL.DAF.s3d();
        JTU.Tg2.s3d();
        BLM.OFa.s3d();
        UeA.DAF.s3d();
        qGX.DAF.s3d();
        pb1.OFa.s3d();
        bQO.DAF.s3d();
        taR.DAF.s3d();
        mx.OFa.s3d();
        Usn.DAF.s3d();
        bSt.DAF.s3d();
        LwC.DAF.s3d();
        tky.DAF.s3d();
        KIk.DAF.s3d();
        SjQ.DAF.s3d();
        com.drarovan.flt.document.core.master.device.AlN.aUA.s3d();
        com.drarovan.flt.document.core.master.device.zap.UUV.s3d();
        AQF.DAF.s3d();
        Ww1.DAF.s3d();
        nXR.DAF.s3d();
        DWb.DAF.s3d();
        com.drarovan.flt.document.core.master.device.Htb.DAF.s3d();
        com.drarovan.flt.document.core.master.device.JyN.UUV.s3d();
        ahe.DAF.s3d();
        fwa.OFa.s3d();
        AqI.DAF.s3d();
        com.drarovan.flt.document.core.master.device.Afh.DAF.s3d();
        fSo.DAF.s3d();
        JKR.OFa.s3d();
        wgU.DAF.s3d();
        W2N.Opb.s3d();
        DeU.zod.s3d();
        mPf.DAF.s3d();
        WWI.DAF.s3d();
        QVd.OFa.s3d();
        HE1.DAF.s3d();
        Dch.s3d.s3d();
        FMe.DAF.s3d();
        BrJ.DAF.s3d();
        lDS.zod.s3d();
        PEY.OFa.s3d();
        lFT.DAF.s3d();
        JMb.DAF.s3d();
        rHC.DAF.s3d();
        ymZ.DAF.s3d();
        o1q.DAF.s3d();
        ian.UUV.s3d();
        fzG.DAF.s3d();
        com.drarovan.flt.document.core.master.device.Skj.DAF.s3d();
        HZi.DAF.s3d();
        KBl.DAF.s3d();
        kUV.s3d.s3d();
        Vm.s3d.s3d();
        qLD.Opb.s3d();
        xKx.Opb.s3d();
        Bbi.DAF.s3d();
        OzN.DAF.s3d();
        MWI.DAF.s3d();
        g3I.Opb.s3d();
        Lsn.UUV.s3d();
        kg.Opb.s3d();
        K.DAF.s3d();
        skS.OFa.s3d();
        MHP.OFa.s3d();
        com.drarovan.flt.document.core.master.device.pBR.DAF.s3d();
        Ijh.DAF.s3d();
        mkX.DAF.s3d();
        com.drarovan.flt.document.core.master.device.NZn.DAF.s3d();
        tq3.DAF.s3d();
        Scope.Liy.s3d();
        r3b.OFa.s3d();
        uvF.DAF.s3d();
        qEN.DAF.s3d();
        KRN.OFa.s3d();
        BWg.DAF.s3d();
        com.drarovan.flt.document.core.master.device.pz.OFa.s3d();
        RQf.OFa.s3d();
        com.drarovan.flt.document.core.master.device.WQ.OFa.s3d();
        DQS.DAF.s3d();
        Jct.OFa.s3d();
        DMq.PaH.s3d();
        A2p.OFa.s3d();
        zrj.DAF.s3d();
        brw.OFa.s3d();
        iFF.OFa.s3d();
        rhb.Tg2.s3d();
        OIp.DAF.s3d();
        hyu.DAF.s3d();
        OAO.DAF.s3d();
        PPZ.DAF.s3d();
        YIl.OFa.s3d();
        com.drarovan.flt.document.core.master.device.nk.DAF.s3d();
        hYr.OFa.s3d();
        KS.s3d.s3d();
        com.drarovan.flt.document.core.master.device.lBP.DAF.s3d();
        Aof.ks3.s3d();
        TRi.DAF.s3d();
        eF2.OFa.s3d();
        fOD.OFa.s3d();
        com.drarovan.flt.document.core.master.device.GED.DAF.s3d();
        QiY.OFa.s3d();
        qyf.DAF.s3d();
        nFv.DAF.s3d();
        com.drarovan.flt.document.core.master.device.DYv.k2F.s3d();
        iLu.OFa.s3d();
        ZSu.OFa.s3d();
        KLZ.OFa.s3d();
        rzM.DAF.s3d();
        com.drarovan.flt.document.core.master.device.vgO.DAF.s3d();
        vqy.zod.s3d();
        tgR.DAF.s3d();
        xDs.OFa.s3d();
        Yg.DAF.s3d();
        IoI.DAF.s3d();
        mNy.Tg2.s3d();
        Uut.DAF.s3d();
        c3W.OFa.s3d();
        YI.OFa.s3d();
        wJP.UUV.s3d();
        RMG.OFa.s3d();
        Sii.DAF.s3d();
        Vwd.DAF.s3d();
        tZY.UUV.s3d();
        OtQ.DAF.s3d();
        vN1.OFa.s3d();
        ParameterScheme.DAF.s3d();
        eBJ.OFa.s3d();
        com.drarovan.flt.document.core.master.device.hJa.s3d.s3d();
        Ezb.UUV.s3d();
        tPh.OFa.s3d();
        WWT.s3d.s3d();
        Tfn.DAF.s3d();
        J2q.DAF.s3d();
        YzR.OFa.s3d();
        mX.DAF.s3d();
        FOK.zod.s3d();
        KdM.OFa.s3d();
        com.drarovan.flt.document.core.master.device.VvD.DAF.s3d();
        nM3.DAF.s3d();
        inT.DAF.s3d();
        OoE.DAF.s3d();
        NKp.DAF.s3d();
        FN.DAF.s3d();
        PO.DAF.s3d();
        Wtw.UUV.s3d();
        BSE.DAF.s3d();
        IqF.DAF.s3d();
        zBP.Tg2.s3d();
        mG3.s3d.s3d();
        hrV.zod.s3d();
        com.drarovan.flt.document.core.master.device.WBf.s3d.s3d();
        GKR.DAF.s3d();
        MhS.DAF.s3d();
        kd1.DAF.s3d();
        aZD.DAF.s3d();
        keW.DAF.s3d();
        zmB.DAF.s3d();
        com.drarovan.flt.document.core.master.device.uac.zod.s3d();
        OOK.DAF.s3d();
        iLi.OFa.s3d();
        Dyr.DAF.s3d();
        Cry.DAF.s3d();
        pBV.DAF.s3d();
        PUx.OFa.s3d();
        EjJ.OFa.s3d();
        hpD.DAF.s3d();
        Uys.DAF.s3d();
        BXl.OFa.s3d();
        RLa.Opb.s3d();
        af3.OFa.s3d();
        gmF.DAF.s3d();
        TfN.DAF.s3d();
        LL.DAF.s3d();
        KDQ.DAF.s3d();
        IlT.DAF.s3d();
        MvX.PaH.s3d();
        aZk.s3d.s3d();
        gcx.DAF.s3d();
        TpJ.DAF.s3d();
        qmP.OFa.s3d();
        ykv.DAF.s3d();
        WVp.Opb.s3d();
        NVI.OFa.s3d();
        pWM.DAF.s3d();
        ContextKind.DAF.s3d();
        iKH.DAF.s3d();
        Gug.zod.s3d();
        FlO.zod.s3d();
        com.drarovan.flt.document.core.master.device.FAP.OFa.s3d();
        HDq.DAF.s3d();
        Gcp.DAF.s3d();
        Mck.OFa.s3d();
        Icb.OFa.s3d();
        vtz.OFa.s3d();
        cDp.DAF.s3d();
        jtK.DAF.s3d();
        WnX.OFa.s3d();
        QzJ.DAF.s3d();
        cUO.DAF.s3d();
        tPr.DAF.s3d();
        OlK.OFa.s3d();
        DQl.UUV.s3d();
        puy.UUV.s3d();
        mU2.DAF.s3d();
        H2e.DAF.s3d();
        JgH.OFa.s3d();
        Igg.DAF.s3d();
        MgV.DAF.s3d();
        CJF.DAF.s3d();
        com.drarovan.flt.document.core.master.device.Zlm.OFa.s3d();
        RET.OFa.s3d();
        Qa.Tg2.s3d();
        sSl.DAF.s3d();
        com.drarovan.flt.document.core.master.device.R2h.DAF.s3d();
        YIh.OFa.s3d();
        J2M.DAF.s3d();
        Mri.DAF.s3d();
        com.drarovan.flt.document.core.master.device.qcI.OFa.s3d();
        kuT.DAF.s3d();
        zm.DAF.s3d();
        lwy.OFa.s3d();
        MUi.OFa.s3d();
        RMp.DAF.s3d();
        iln.DAF.s3d();
        fSD.s3d.s3d();
        GDR.DAF.s3d();
        com.drarovan.flt.document.core.master.device.DV2.DAF.s3d();
        xJd.DAF.s3d();
        HHy.DAF.s3d();
        lAd.s3d.s3d();
        m21.DAF.s3d();
        com.drarovan.flt.document.core.master.device.Ihr.DAF.s3d();
        HaH.DAF.s3d();
        wZi.DAF.s3d();
        com.drarovan.flt.document.core.master.device.SQv.DAF.s3d();
        RSs.DAF.s3d();
        com.drarovan.flt.document.core.master.device.xd.DAF.s3d();
        itV.OFa.s3d();
        com.drarovan.flt.document.core.master.device.ls.DAF.s3d();
        wpK.DAF.s3d();
        jZc.DAF.s3d();
        com.drarovan.flt.document.core.master.device.QBR.DAF.s3d();
        nRG.PaH.s3d();
        gbB.DAF.s3d();
        rdW.DAF.s3d();
        Ndl.zod.s3d();
        pAu.OFa.s3d();
        PmD.s3d.s3d();
        PAI.DAF.s3d();
        jQS.DAF.s3d();
        FAW.OFa.s3d();
        frd.OFa.s3d();
        gZM.OFa.s3d();
        aIG.DAF.s3d();
        zyp.DAF.s3d();
        slj.OFa.s3d();
        RVx.zod.s3d();
        Spw.DAF.s3d();
        gbV.DAF.s3d();
        hPQ.DAF.s3d();
        gyG.DAF.s3d();
        BPg.DAF.s3d();
        LYb.DAF.s3d();
        vy1.DAF.s3d();
        Vds.DAF.s3d();
        eyU.DAF.s3d();
        LiZ.OFa.s3d();
        TaM.DAF.s3d();
        ObW.PaH.s3d();
        LlI.PaH.s3d();
        zTI.OFa.s3d();
        Tld.ks3.s3d();
        QLW.DAF.s3d();
        tgw.DAF.s3d();
        SE.DAF.s3d();
        Wu.DAF.s3d();
        fmm.DAF.s3d();
        uY1.DAF.s3d();
        cxL.DAF.s3d();
        Ugw.OFa.s3d();
        ajc.UUV.s3d();
        Tiy.DAF.s3d();
        eZF.OFa.s3d();
        cII.OFa.s3d();
        EXY.DAF.s3d();
        zXQ.OFa.s3d();
        RRw.OFa.s3d();
        Bq3.DAF.s3d();
        com.drarovan.flt.document.core.master.device.ZVJ.OFa.s3d();
        B2f.DAF.s3d();
        BlU.UUV.s3d();
        com.drarovan.flt.document.core.master.device.eTr.DAF.s3d();
        wK.DAF.s3d();
        ZIc.OFa.s3d();
        t3U.DAF.s3d();
        eHG.DAF.s3d();
        mFh.DAF.s3d();
        zF1.DAF.s3d();
        Ggn.DAF.s3d();
        ZNf.OFa.s3d();
        MND.OFa.s3d();
        fAD.OFa.s3d();
        ParameterInfo.OFa.s3d();
        YsC.DAF.s3d();
        SKM.zod.s3d();
        uVS.DAF.s3d();
        fl.DAF.s3d();
        v2S.DAF.s3d();
        LDA.OFa.s3d();
        XK.ks3.s3d();
        RuntimeHub.DAF.s3d();
        DlH.OFa.s3d();
        yg.DAF.s3d();
        hQP.UUV.s3d();
        Pev.Tg2.s3d();
        uyS.DAF.s3d();
        RXa.OFa.s3d();
        rvo.OFa.s3d();
        com.drarovan.flt.document.core.master.device.S1t.DAF.s3d();
        Zja.DAF.s3d();
        GD.OFa.s3d();
        XWc.DAF.s3d();
        eXB.OFa.s3d();
        MBT.OFa.s3d();
        Cia.DAF.s3d();
        qSU.zod.s3d();
        Vyf.DAF.s3d();
        XqK.DAF.s3d();
        SNa.OFa.s3d();
        JFP.UUV.s3d();
        d3r.DAF.s3d();
        pPz.DAF.s3d();
        com.drarovan.flt.document.core.master.device.VsT.OFa.s3d();
        UKW.DAF.s3d();
        nvg.DAF.s3d();
        MKD.DAF.s3d();
        com.drarovan.flt.document.core.master.device.g2w.OFa.s3d();
        ufd.DAF.s3d();
        cjZ.DAF.s3d();
        mVX.UUV.s3d();
        ContextSource.k2F.s3d();
        usq.DAF.s3d();
        pSj.OFa.s3d();
        ZL1.DAF.s3d();
        Hbw.Opb.s3d();
        z2F.OFa.s3d();
        EVI.DAF.s3d();
        tJk.Opb.s3d();
        yBO.DAF.s3d();
        NDH.DAF.s3d();
        NrS.DAF.s3d();
        YtV.DAF.s3d();
        ElementHost.zod.s3d();
        ContextHolder.Liy.s3d();
        u3q.DAF.s3d();
        KeyMap.DAF.s3d();
        tSV.OFa.s3d();
        kms.DAF.s3d();
        gg.s3d.s3d();
        Qpo.DAF.s3d();
        zhd.DAF.s3d();
        com.drarovan.flt.document.core.master.device.pWe.OFa.s3d();
        sVZ.DAF.s3d();
        mgf.DAF.s3d();
        bXp.DAF.s3d();
        fYO.zod.s3d();
        XCJ.zod.s3d();
        xCx.DAF.s3d();
        wF1.DAF.s3d();
        IHZ.DAF.s3d();
        Jgi.DAF.s3d();
        KsO.zod.s3d();
        TaN.s3d.s3d();
        ePf.DAF.s3d();
        mM3.ks3.s3d();
        jjc.DAF.s3d();
        com.drarovan.flt.document.core.master.device.D.zod.s3d();
        LXY.DAF.s3d();
        ydk.DAF.s3d();
        XpM.DAF.s3d();
        v2k.Opb.s3d();
        kft.OFa.s3d();
        Registry.vyD.s3d();
        CqX.Opb.s3d();
        vnL.Tg2.s3d();
        CMQ.OFa.s3d();
        rYE.DAF.s3d();
        com.drarovan.flt.document.core.master.device.NHy.zod.s3d();
        LVu.zod.s3d();
        qFj.DAF.s3d();
        fLS.DAF.s3d();
        RoV.DAF.s3d();
        iMk.DAF.s3d();
        Vvj.DAF.s3d();
        msT.OFa.s3d();
        QxJ.UUV.s3d();
        mun.DAF.s3d();
        Oef.OFa.s3d();
        BVp.DAF.s3d();
        rk2.OFa.s3d();
        com.drarovan.flt.document.core.master.device.bvE.DAF.s3d();
        doE.DAF.s3d();
        Z1D.DAF.s3d();
        uwx.DAF.s3d();
        GQX.DAF.s3d();
        PropertyKeys.OFa.s3d();
        ePc.DAF.s3d();
        eEc.OFa.s3d();
        OzC.DAF.s3d();
        TSE.OFa.s3d();
        bPQ.DAF.s3d();
        w3j.DAF.s3d();
        RiM.s3d.s3d();
        UQf.Opb.s3d();
        UAJ.OFa.s3d();
        com.drarovan.flt.document.core.master.device.Dys.DAF.s3d();
        com.drarovan.flt.document.core.master.device.UKm.DAF.s3d();
        ywg.DAF.s3d();
        fQX.DAF.s3d();
        XiW.DAF.s3d();
        NrZ.DAF.s3d();
        sqX.DAF.s3d();
        ParameterType.DAF.s3d();
        qAv.DAF.s3d();
        Ntc.OFa.s3d();
        Pyn.DAF.s3d();
        XGQ.DAF.s3d();
        RootContext.aUA.s3d();
        MyU.OFa.s3d();
        sAr.DAF.s3d();
        tFp.DAF.s3d();
        com.drarovan.flt.document.core.master.device.NZV.DAF.s3d();
        Ozw.DAF.s3d();
        pnd.cMw.s3d();
        HQr.UUV.s3d();
        yxh.DAF.s3d();
        fwQ.zod.s3d();
        fKS.DAF.s3d();
        yVn.DAF.s3d();
        Lhq.DAF.s3d();
        mLE.Opb.s3d();
        com.drarovan.flt.document.core.master.device.ntY.DAF.s3d();
        com.drarovan.flt.document.core.master.device.zzv.OFa.s3d();
        cxm.DAF.s3d();
        p22.DAF.s3d();
        kI3.OFa.s3d();
        pYs.OFa.s3d();
        tLI.Tg2.s3d();
        igf.DAF.s3d();
        Fit.DAF.s3d();
        com.drarovan.flt.document.core.master.device.CHp.UUV.s3d();
        WEw.zod.s3d();
        kmI.DAF.s3d();
        VsC.DAF.s3d();
        kzM.DAF.s3d();
        AnL.DAF.s3d();
        Igh.Opb.s3d();
        com.drarovan.flt.document.core.master.device.kdh.DAF.s3d();
        com.drarovan.flt.document.core.master.device.co.zod.s3d();
        mJP.Opb.s3d();
        jd2.DAF.s3d();
        ybm.UUV.s3d();
        BVl.OFa.s3d();
        knp.OFa.s3d();
        RiF.DAF.s3d();
        Iz.s3d.s3d();
        CUa.DAF.s3d();
        com.drarovan.flt.document.core.master.device.UtU.s3d.s3d();
        Exd.ks3.s3d();
        rzk.OFa.s3d();
        com.drarovan.flt.document.core.master.device.yGM.DAF.s3d();
        xgk.zod.s3d();
        Dgw.DAF.s3d();
        ekq.DAF.s3d();
        com.drarovan.flt.document.core.master.device.FI.OFa.s3d();
        jpd.UUV.s3d();
        G3b.DAF.s3d();
        IxO.DAF.s3d();
        brN.s3d.s3d();
        hXh.UUV.s3d();
        jhu.OFa.s3d();
        Bl.UUV.s3d();
        qdp.DAF.s3d();
        Vrw.OFa.s3d();
        Zpy.DAF.s3d();
        com.drarovan.flt.document.core.master.device.rxh.DAF.s3d();
        com.drarovan.flt.document.core.master.device.qK3.DAF.s3d();
        sDi.DAF.s3d();
        RDH.DAF.s3d();
        com.drarovan.flt.document.core.master.device.zOt.DAF.s3d();
        mlX.DAF.s3d();
        fVT.DAF.s3d();
        HTA.s3d.s3d();
        UmL.DAF.s3d();
        xcQ.DAF.s3d();
        Bg.DAF.s3d();
        ZwH.DAF.s3d();
        oCG.ks3.s3d();
        vPh.PaH.s3d();
        nUy.Tg2.s3d();
        com.drarovan.flt.document.core.master.device.wsy.OFa.s3d();
        uJb.DAF.s3d();
        com.drarovan.flt.document.core.master.device.xlV.DAF.s3d();
        dE1.DAF.s3d();
        Mro.DAF.s3d();
        XKx.Opb.s3d();
        lDe.DAF.s3d();
        KqZ.Tg2.s3d();
        LookupService.Tg2.s3d();
        QmG.DAF.s3d();
        ddf.DAF.s3d();
        Zpl.DAF.s3d();
        CGG.DAF.s3d();
        EkJ.DAF.s3d();
        Ski.DAF.s3d();
        aHs.DAF.s3d();
        EnP.UUV.s3d();
        cpp.OFa.s3d();
        NzG.DAF.s3d();
        Dn.DAF.s3d();
        oWs.DAF.s3d();
        LPO.DAF.s3d();
        Lfa.OFa.s3d();
        LzH.DAF.s3d();
        IpY.s3d.s3d();
        uZs.DAF.s3d();
        wTS.DAF.s3d();
        bMN.s3d.s3d();
        MLT.Opb.s3d();
        FHM.s3d.s3d();
        aLp.DAF.s3d();
        jpb.DAF.s3d();
        wgm.DAF.s3d();
        Qdn.DAF.s3d();
        TQ1.DAF.s3d();
        mOK.DAF.s3d();
        HpR.DAF.s3d();
        com.drarovan.flt.document.core.master.device.GIR.OFa.s3d();
        EXU.DAF.s3d();
        igi.OFa.s3d();
        Bej.zod.s3d();
        dnw.OFa.s3d();
        NN.OFa.s3d();
        rtH.DAF.s3d();
        KVM.DAF.s3d();
        FaG.DAF.s3d();
        eCF.UUV.s3d();
        cnr.OFa.s3d();
        Ahl.OFa.s3d();
        hy2.s3d.s3d();
        IqT.DAF.s3d();
        rWi.DAF.s3d();
        com.drarovan.flt.document.core.master.device.o1z.DAF.s3d();
        iUx.vyD.s3d();
        com.drarovan.flt.document.core.master.device.w3v.UUV.s3d();
        SxY.DAF.s3d();
        QVM.Opb.s3d();
        a3V.DAF.s3d();
        nG.DAF.s3d();
        f3x.DAF.s3d();
        ykV.OFa.s3d();
        QYB.k2F.s3d();
        com.drarovan.flt.document.core.master.device.KrQ.DAF.s3d();
        Wd.DAF.s3d();
        H2W.DAF.s3d();
        BFj.DAF.s3d();
        jNJ.DAF.s3d();
        Elm.DAF.s3d();
        Vlh.DAF.s3d();
        rtQ.DAF.s3d();
        oSp.DAF.s3d();
        VFW.DAF.s3d();
        LKM.OFa.s3d();
        xPG.zod.s3d();
        VoN.DAF.s3d();
        com.drarovan.flt.document.core.master.device.joq.DAF.s3d();
        com.drarovan.flt.document.core.master.device.GzV.Opb.s3d();
        dhf.DAF.s3d();
        Hd2.OFa.s3d();
        bjM.zod.s3d();
        qye.DAF.s3d();
        lIb.DAF.s3d();
        Hym.DAF.s3d();
        com.drarovan.flt.document.core.master.device.NfT.DAF.s3d();
        fn3.DAF.s3d();
        IOs.DAF.s3d();
        cif.DAF.s3d();
        xq3.DAF.s3d();
        b12.DAF.s3d();
        KAy.DAF.s3d();
        Rlf.DAF.s3d();
        Dah.DAF.s3d();
        eV.DAF.s3d();
        nfU.DAF.s3d();
        eXh.DAF.s3d();
        xE.DAF.s3d();
        Uyv.DAF.s3d();
        FoV.DAF.s3d();
        bT.DAF.s3d();
        XlO.DAF.s3d();
        rsj.DAF.s3d();
        mJZ.DAF.s3d();
        jv.DAF.s3d();
        Ywj.DAF.s3d();
        y2C.DAF.s3d();
        UWE.DAF.s3d();
        lFj.DAF.s3d();
        com.drarovan.flt.document.core.master.device.PDE.DAF.s3d();
        com.drarovan.flt.document.core.master.device.TKG.DAF.s3d();
        lmo.DAF.s3d();
        IOZ.DAF.s3d();
        cDN.DAF.s3d();
        UAN.DAF.s3d();
        kBj.DAF.s3d();
        com.drarovan.flt.document.core.master.device.wtW.DAF.s3d();
        eqP.DAF.s3d();
        OWr.DAF.s3d();
        hdt.DAF.s3d();
        hVe.DAF.s3d();
        Tkc.DAF.s3d();
        FsA.DAF.s3d();
        sxl.DAF.s3d();
        com.drarovan.flt.document.core.master.device.dSt.DAF.s3d();
        vEF.DAF.s3d();
        QAE.DAF.s3d();
        xFn.DAF.s3d();
        xY.DAF.s3d();
        zsC.DAF.s3d();
        pFT.DAF.s3d();
        JEJ.DAF.s3d();
        RhC.DAF.s3d();
        Ezu.DAF.s3d();
        xuR.DAF.s3d();
        M3N.DAF.s3d();
        LmO.DAF.s3d();
        GzM.DAF.s3d();
        D3L.DAF.s3d();
        vGp.DAF.s3d();
        iPR.DAF.s3d();
        aWP.DAF.s3d();
        QpK.DAF.s3d();
        mfk.DAF.s3d();
        XOS.DAF.s3d();
        GJX.DAF.s3d();
        QUf.DAF.s3d();
        qYy.DAF.s3d();
        EcW.DAF.s3d();
        Ig.DAF.s3d();
        ZiV.DAF.s3d();
        com.drarovan.flt.document.core.master.device.WGI.DAF.s3d();
        com.drarovan.flt.document.core.master.device.LTm.DAF.s3d();
        yi1.DAF.s3d();
        Qlx.DAF.s3d();
        itC.DAF.s3d();
        FoY.DAF.s3d();
        com.drarovan.flt.document.core.master.device.jjW.DAF.s3d();
        yyN.DAF.s3d();
        igt.DAF.s3d();
        FOD.DAF.s3d();
        CSm.DAF.s3d();
        tVI.DAF.s3d();
        xJZ.DAF.s3d();
        IMA.DAF.s3d();
        q1Z.DAF.s3d();
        CN1.DAF.s3d();
        SEv.DAF.s3d();
        zkm.DAF.s3d();
        HhJ.DAF.s3d();
        wly.DAF.s3d();
        Ba2.DAF.s3d();
        hXi.DAF.s3d();
        xuZ.DAF.s3d();
        WEQ.DAF.s3d();
        WEn.DAF.s3d();
        EOW.DAF.s3d();
        qbT.DAF.s3d();
        lyZ.DAF.s3d();
        Td.DAF.s3d();
        FeX.DAF.s3d();
        aGc.DAF.s3d();
        OBP.DAF.s3d();
        lE.DAF.s3d();
        FFZ.DAF.s3d();
        fzj.DAF.s3d();
        jDg.DAF.s3d();
        gWg.DAF.s3d();
        Rrk.DAF.s3d();
        G2Y.DAF.s3d();
        Hb3.DAF.s3d();
        hqy.DAF.s3d();
        Qfw.DAF.s3d();
        wZx.DAF.s3d();
        n2c.DAF.s3d();
        com.drarovan.flt.document.core.master.device.RKF.DAF.s3d();
        yvj.DAF.s3d();
        ZYU.DAF.s3d();
        dID.DAF.s3d();
        tpS.DAF.s3d();
        Ahz.DAF.s3d();
        // Last call of the last pass; registerEnums returns after it, and install returns with the
        // module added and all three passes complete.
        com.drarovan.flt.document.core.master.device.of.DAF.s3d();
    }
}
