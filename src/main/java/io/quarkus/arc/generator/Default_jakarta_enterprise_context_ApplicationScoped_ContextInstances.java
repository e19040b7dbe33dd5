/*
 * Keeps at most one context instance handle for each of 35 fixed string ids, each in its own
 * volatile field paired with a lock that is created only when first needed. computeIfAbsent,
 * getIfPresent and remove turn an id into a slot index through a string switch, and throw
 * IllegalArgumentException for any id outside the 35 cases. Filling a slot uses double-checked
 * locking on that slot's lock, and clearing it takes the same lock, so a fill and a clear of one
 * slot never interleave while other slots stay independent. getAllPresent reads the fields without
 * locks, and removeEach empties every slot before handing the taken handles to a consumer.
 */
package io.quarkus.arc.generator;

import io.quarkus.arc.ContextInstanceHandle;
import io.quarkus.arc.impl.ContextInstances;

import java.util.HashSet;
import java.util.Set;
import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;
import java.util.concurrent.locks.Lock;
import java.util.concurrent.locks.ReentrantLock;
import java.util.function.Consumer;
import java.util.function.Supplier;

/**
 * Each slot n is made of handleN, lockN, LOCKN_UPDATER, lazyLockN, chN and rhN, and an id reaches
 * its slot by its case position. The same string must therefore sit at the same position in the
 * switches of computeIfAbsent, getIfPresent and remove. A new slot needs all six members, a case
 * in each of those three switches, and lines in getAllPresent and removeEach.
 */
public class Default_jakarta_enterprise_context_ApplicationScoped_ContextInstances implements ContextInstances {

    /**
     * Slot 0's handle, for id "-g-Py2Xj1oeAlUgAyRLOyudVlNs"; null means the slot is empty. It is
     * volatile so that a handle written under lock0 is seen by threads that read it without the
     * lock, as ch0's fast path, getIfPresent and getAllPresent do.
     */
    private volatile ContextInstanceHandle handle0;
    /**
     * Stays null until lazyLock0 installs a ReentrantLock. Once set, nothing in this class
     * replaces it or sets it back to null, and lazyLock0's fallback read depends on that.
     */
    private volatile Lock lock0;
    /**
     * Static and shared by every instance, it lets lazyLock0 compare-and-set lock0 atomically
     * while lock0 stays a plain field. newUpdater requires the name "lock0" to match a volatile
     * Lock field exactly, or class initialisation fails.
     */
    private static final AtomicReferenceFieldUpdater<Default_jakarta_enterprise_context_ApplicationScoped_ContextInstances, Lock> LOCK0_UPDATER = AtomicReferenceFieldUpdater
            .newUpdater(Default_jakarta_enterprise_context_ApplicationScoped_ContextInstances.class, Lock.class, "lock0");
    /**
     * Slot 1's handle, for id "0wi88W9XZ3x1f4JVI9ZRjPmtA1I"; null when empty.
     */
    private volatile ContextInstanceHandle handle1;
    private volatile Lock lock1;
    private static final AtomicReferenceFieldUpdater<Default_jakarta_enterprise_context_ApplicationScoped_ContextInstances, Lock> LOCK1_UPDATER = AtomicReferenceFieldUpdater
            .newUpdater(Default_jakarta_enterprise_context_ApplicationScoped_ContextInstances.class, Lock.class, "lock1");
    /**
     * Slot 2's handle, for id "1KxKYH4oje_8hkccrVJbLSde6OM"; null when empty.
     */
    private volatile ContextInstanceHandle handle2;
    private volatile Lock lock2;
    private static final AtomicReferenceFieldUpdater<Default_jakarta_enterprise_context_ApplicationScoped_ContextInstances, Lock> LOCK2_UPDATER = AtomicReferenceFieldUpdater
            .newUpdater(Default_jakarta_enterprise_context_ApplicationScoped_ContextInstances.class, Lock.class, "lock2");
    /**
     * Slot 3's handle, for id "45Dnc15MgdVrjCfOe1sVcGGwI50"; null when empty.
     */
    private volatile ContextInstanceHandle handle3;
    private volatile Lock lock3;
    private static final AtomicReferenceFieldUpdater<Default_jakarta_enterprise_context_ApplicationScoped_ContextInstances, Lock> LOCK3_UPDATER = AtomicReferenceFieldUpdater
            .newUpdater(Default_jakarta_enterprise_context_ApplicationScoped_ContextInstances.class, Lock.class, "lock3");
    /**
     * Slot 4's handle, for id "6_pFQcWN_nuoQPXsKJQSuVVVUho"; null when empty.
     */
    private volatile ContextInstanceHandle handle4;
    private volatile Lock lock4;
    private static final AtomicReferenceFieldUpdater<Default_jakarta_enterprise_context_ApplicationScoped_ContextInstances, Lock> LOCK4_UPDATER = AtomicReferenceFieldUpdater
            .newUpdater(Default_jakarta_enterprise_context_ApplicationScoped_ContextInstances.class, Lock.class, "lock4");
    /**
     * Slot 5's handle, for id "6qEDFBbmBnef8H-wC9OfhSbKbf8"; null when empty.
     */
    private volatile ContextInstanceHandle handle5;
    private volatile Lock lock5;
    private static final AtomicReferenceFieldUpdater<Default_jakarta_enterprise_context_ApplicationScoped_ContextInstances, Lock> LOCK5_UPDATER = AtomicReferenceFieldUpdater
            .newUpdater(Default_jakarta_enterprise_context_ApplicationScoped_ContextInstances.class, Lock.class, "lock5");
    /**
     * Slot 6's handle, for id "A5MXmZq84WpdGDzwXrBfMdDdilc"; null when empty.
     */
    private volatile ContextInstanceHandle handle6;
    private volatile Lock lock6;
    private static final AtomicReferenceFieldUpdater<Default_jakarta_enterprise_context_ApplicationScoped_ContextInstances, Lock> LOCK6_UPDATER = AtomicReferenceFieldUpdater
            .newUpdater(Default_jakarta_enterprise_context_ApplicationScoped_ContextInstances.class, Lock.class, "lock6");
    /**
     * Slot 7's handle, for id "DHMV5Wn0DfZ5eLPWtHa2EaOAtVE"; null when empty.
     */
    private volatile ContextInstanceHandle handle7;
    private volatile Lock lock7;
    private static final AtomicReferenceFieldUpdater<Default_jakarta_enterprise_context_ApplicationScoped_ContextInstances, Lock> LOCK7_UPDATER = AtomicReferenceFieldUpdater
            .newUpdater(Default_jakarta_enterprise_context_ApplicationScoped_ContextInstances.class, Lock.class, "lock7");
    /**
     * Slot 8's handle, for id "FUqKj0_9OgQsE19VpQCvQmApezc"; null when empty.
     */
    private volatile ContextInstanceHandle handle8;
    private volatile Lock lock8;
    private static final AtomicReferenceFieldUpdater<Default_jakarta_enterprise_context_ApplicationScoped_ContextInstances, Lock> LOCK8_UPDATER = AtomicReferenceFieldUpdater
            .newUpdater(Default_jakarta_enterprise_context_ApplicationScoped_ContextInstances.class, Lock.class, "lock8");
    /**
     * Slot 9's handle, for id "GmZEhoO7TWfgjaVOAj3fHO9IsnA"; null when empty.
     */
    private volatile ContextInstanceHandle handle9;
    private volatile Lock lock9;
    private static final AtomicReferenceFieldUpdater<Default_jakarta_enterprise_context_ApplicationScoped_ContextInstances, Lock> LOCK9_UPDATER = AtomicReferenceFieldUpdater
            .newUpdater(Default_jakarta_enterprise_context_ApplicationScoped_ContextInstances.class, Lock.class, "lock9");
    /**
     * Slot 10's handle, for id "JuRC4g1ztd-qxyiRyVgKWa8K-R4"; null when empty.
     */
    private volatile ContextInstanceHandle handle10;
    private volatile Lock lock10;
    private static final AtomicReferenceFieldUpdater<Default_jakarta_enterprise_context_ApplicationScoped_ContextInstances, Lock> LOCK10_UPDATER = AtomicReferenceFieldUpdater
            .newUpdater(Default_jakarta_enterprise_context_ApplicationScoped_ContextInstances.class, Lock.class, "lock10");
    /**
     * Slot 11's handle, for id "LaKUCSr7bK-Ow-QrUCn8PSmHUyw"; null when empty.
     */
    private volatile ContextInstanceHandle handle11;
    private volatile Lock lock11;
    private static final AtomicReferenceFieldUpdater<Default_jakarta_enterprise_context_ApplicationScoped_ContextInstances, Lock> LOCK11_UPDATER = AtomicReferenceFieldUpdater
            .newUpdater(Default_jakarta_enterprise_context_ApplicationScoped_ContextInstances.class, Lock.class, "lock11");
    /**
     * Slot 12's handle, for id "Naxu4fnKbEEQwoDdptXi5g8xB60"; null when empty.
     */
    private volatile ContextInstanceHandle handle12;
    private volatile Lock lock12;
    private static final AtomicReferenceFieldUpdater<Default_jakarta_enterprise_context_ApplicationScoped_ContextInstances, Lock> LOCK12_UPDATER = AtomicReferenceFieldUpdater
            .newUpdater(Default_jakarta_enterprise_context_ApplicationScoped_ContextInstances.class, Lock.class, "lock12");
    /**
     * Slot 13's handle, for id "PcgUgRu80Ugx33Or4IHbkDwWWWU"; null when empty.
     */
    private volatile ContextInstanceHandle handle13;
    private volatile Lock lock13;
    private static final AtomicReferenceFieldUpdater<Default_jakarta_enterprise_context_ApplicationScoped_ContextInstances, Lock> LOCK13_UPDATER = AtomicReferenceFieldUpdater
            .newUpdater(Default_jakarta_enterprise_context_ApplicationScoped_ContextInstances.class, Lock.class, "lock13");
    /**
     * Slot 14's handle, for id "QS_HLtfWOML5ehzHnperOoQtAeE"; null when empty.
     */
    private volatile ContextInstanceHandle handle14;
    private volatile Lock lock14;
    private static final AtomicReferenceFieldUpdater<Default_jakarta_enterprise_context_ApplicationScoped_ContextInstances, Lock> LOCK14_UPDATER = AtomicReferenceFieldUpdater
            .newUpdater(Default_jakarta_enterprise_context_ApplicationScoped_ContextInstances.class, Lock.class, "lock14");
    /**
     * Slot 15's handle, for id "SAFhyyVgOPjgApUx8ibWaEhWmC4"; null when empty.
     */
    private volatile ContextInstanceHandle handle15;
    private volatile Lock lock15;
    private static final AtomicReferenceFieldUpdater<Default_jakarta_enterprise_context_ApplicationScoped_ContextInstances, Lock> LOCK15_UPDATER = AtomicReferenceFieldUpdater
            .newUpdater(Default_jakarta_enterprise_context_ApplicationScoped_ContextInstances.class, Lock.class, "lock15");
    /**
     * Slot 16's handle, for id "SqEKRm4PZ_YFsftZ9Axrn1xJlg8"; null when empty.
     */
    private volatile ContextInstanceHandle handle16;
    private volatile Lock lock16;
    private static final AtomicReferenceFieldUpdater<Default_jakarta_enterprise_context_ApplicationScoped_ContextInstances, Lock> LOCK16_UPDATER = AtomicReferenceFieldUpdater
            .newUpdater(Default_jakarta_enterprise_context_ApplicationScoped_ContextInstances.class, Lock.class, "lock16");
    /**
     * Slot 17's handle, for id "Vjm2hphPTUShgv9MdpQ7IxocVcI"; null when empty.
     */
    private volatile ContextInstanceHandle handle17;
    private volatile Lock lock17;
    private static final AtomicReferenceFieldUpdater<Default_jakarta_enterprise_context_ApplicationScoped_ContextInstances, Lock> LOCK17_UPDATER = AtomicReferenceFieldUpdater
            .newUpdater(Default_jakarta_enterprise_context_ApplicationScoped_ContextInstances.class, Lock.class, "lock17");
    /**
     * Slot 18's handle, for id "WDpeBxED5Z16J50xZJ_B4i5WINI"; null when empty.
     */
    private volatile ContextInstanceHandle handle18;
    private volatile Lock lock18;
    private static final AtomicReferenceFieldUpdater<Default_jakarta_enterprise_context_ApplicationScoped_ContextInstances, Lock> LOCK18_UPDATER = AtomicReferenceFieldUpdater
            .newUpdater(Default_jakarta_enterprise_context_ApplicationScoped_ContextInstances.class, Lock.class, "lock18");
    /**
     * Slot 19's handle, for id "WcK8z9hgfID0kWcJcjBg-pwbxAs"; null when empty.
     */
    private volatile ContextInstanceHandle handle19;
    private volatile Lock lock19;
    private static final AtomicReferenceFieldUpdater<Default_jakarta_enterprise_context_ApplicationScoped_ContextInstances, Lock> LOCK19_UPDATER = AtomicReferenceFieldUpdater
            .newUpdater(Default_jakarta_enterprise_context_ApplicationScoped_ContextInstances.class, Lock.class, "lock19");
    /**
     * Slot 20's handle, for id "XMmm1GqQR7dRavgJUjk3vjU1FjU"; null when empty.
     */
    private volatile ContextInstanceHandle handle20;
    private volatile Lock lock20;
    private static final AtomicReferenceFieldUpdater<Default_jakarta_enterprise_context_ApplicationScoped_ContextInstances, Lock> LOCK20_UPDATER = AtomicReferenceFieldUpdater
            .newUpdater(Default_jakarta_enterprise_context_ApplicationScoped_ContextInstances.class, Lock.class, "lock20");
    /**
     * Slot 21's handle, for id "_WYB8n0ONoRT2AjXAToK5MwNq2I"; null when empty.
     */
    private volatile ContextInstanceHandle handle21;
    private volatile Lock lock21;
    private static final AtomicReferenceFieldUpdater<Default_jakarta_enterprise_context_ApplicationScoped_ContextInstances, Lock> LOCK21_UPDATER = AtomicReferenceFieldUpdater
            .newUpdater(Default_jakarta_enterprise_context_ApplicationScoped_ContextInstances.class, Lock.class, "lock21");
    /**
     * Slot 22's handle, for id "_ZpeX5SvNjJbzXsl1otANDQY9L8"; null when empty.
     */
    private volatile ContextInstanceHandle handle22;
    private volatile Lock lock22;
    private static final AtomicReferenceFieldUpdater<Default_jakarta_enterprise_context_ApplicationScoped_ContextInstances, Lock> LOCK22_UPDATER = AtomicReferenceFieldUpdater
            .newUpdater(Default_jakarta_enterprise_context_ApplicationScoped_ContextInstances.class, Lock.class, "lock22");
    /**
     * Slot 23's handle, for id "_xcX7uOREhEmP_sqA6ZnkKwROAU"; null when empty.
     */
    private volatile ContextInstanceHandle handle23;
    private volatile Lock lock23;
    private static final AtomicReferenceFieldUpdater<Default_jakarta_enterprise_context_ApplicationScoped_ContextInstances, Lock> LOCK23_UPDATER = AtomicReferenceFieldUpdater
            .newUpdater(Default_jakarta_enterprise_context_ApplicationScoped_ContextInstances.class, Lock.class, "lock23");
    /**
     * Slot 24's handle, for id "auCeTIcLJk8FBD437dpuC5XkclA"; null when empty.
     */
    private volatile ContextInstanceHandle handle24;
    private volatile Lock lock24;
    private static final AtomicReferenceFieldUpdater<Default_jakarta_enterprise_context_ApplicationScoped_ContextInstances, Lock> LOCK24_UPDATER = AtomicReferenceFieldUpdater
            .newUpdater(Default_jakarta_enterprise_context_ApplicationScoped_ContextInstances.class, Lock.class, "lock24");
    /**
     * Slot 25's handle, for id "bKwO4b_flkrzyzEHoTCzsGDXo3s"; null when empty.
     */
    private volatile ContextInstanceHandle handle25;
    private volatile Lock lock25;
    private static final AtomicReferenceFieldUpdater<Default_jakarta_enterprise_context_ApplicationScoped_ContextInstances, Lock> LOCK25_UPDATER = AtomicReferenceFieldUpdater
            .newUpdater(Default_jakarta_enterprise_context_ApplicationScoped_ContextInstances.class, Lock.class, "lock25");
    /**
     * Slot 26's handle, for id "eEH1m8_gjWPFGAKhO4A_dNi681o"; null when empty.
     */
    private volatile ContextInstanceHandle handle26;
    private volatile Lock lock26;
    private static final AtomicReferenceFieldUpdater<Default_jakarta_enterprise_context_ApplicationScoped_ContextInstances, Lock> LOCK26_UPDATER = AtomicReferenceFieldUpdater
            .newUpdater(Default_jakarta_enterprise_context_ApplicationScoped_ContextInstances.class, Lock.class, "lock26");
    /**
     * Slot 27's handle, for id "eVrN6GxVHfKS57wQZHuxFwe8v3Y"; null when empty.
     */
    private volatile ContextInstanceHandle handle27;
    private volatile Lock lock27;
    private static final AtomicReferenceFieldUpdater<Default_jakarta_enterprise_context_ApplicationScoped_ContextInstances, Lock> LOCK27_UPDATER = AtomicReferenceFieldUpdater
            .newUpdater(Default_jakarta_enterprise_context_ApplicationScoped_ContextInstances.class, Lock.class, "lock27");
    /**
     * Slot 28's handle, for id "g-LcUBvo1ikJzatWYJ9z_QV_nW8"; null when empty.
     */
    private volatile ContextInstanceHandle handle28;
    private volatile Lock lock28;
    private static final AtomicReferenceFieldUpdater<Default_jakarta_enterprise_context_ApplicationScoped_ContextInstances, Lock> LOCK28_UPDATER = AtomicReferenceFieldUpdater
            .newUpdater(Default_jakarta_enterprise_context_ApplicationScoped_ContextInstances.class, Lock.class, "lock28");
    /**
     * Slot 29's handle, for id "hHkvlriVgWNqyoqIfm-YMVHlxSU"; null when empty.
     */
    private volatile ContextInstanceHandle handle29;
    private volatile Lock lock29;
    private static final AtomicReferenceFieldUpdater<Default_jakarta_enterprise_context_ApplicationScoped_ContextInstances, Lock> LOCK29_UPDATER = AtomicReferenceFieldUpdater
            .newUpdater(Default_jakarta_enterprise_context_ApplicationScoped_ContextInstances.class, Lock.class, "lock29");
    /**
     * Slot 30's handle, for id "hc5rjyJwZkPfhGkkMpY7s482I4c"; null when empty.
     */
    private volatile ContextInstanceHandle handle30;
    private volatile Lock lock30;
    private static final AtomicReferenceFieldUpdater<Default_jakarta_enterprise_context_ApplicationScoped_ContextInstances, Lock> LOCK30_UPDATER = AtomicReferenceFieldUpdater
            .newUpdater(Default_jakarta_enterprise_context_ApplicationScoped_ContextInstances.class, Lock.class, "lock30");
    /**
     * Slot 31's handle, for id "hhvwViNWcd6tIPluBHpU4L3vUns"; null when empty.
     */
    private volatile ContextInstanceHandle handle31;
    private volatile Lock lock31;
    private static final AtomicReferenceFieldUpdater<Default_jakarta_enterprise_context_ApplicationScoped_ContextInstances, Lock> LOCK31_UPDATER = AtomicReferenceFieldUpdater
            .newUpdater(Default_jakarta_enterprise_context_ApplicationScoped_ContextInstances.class, Lock.class, "lock31");
    /**
     * Slot 32's handle, for id "iZGYwDBf1UldOm0SA3hiOVDTbQo"; null when empty.
     */
    private volatile ContextInstanceHandle handle32;
    private volatile Lock lock32;
    private static final AtomicReferenceFieldUpdater<Default_jakarta_enterprise_context_ApplicationScoped_ContextInstances, Lock> LOCK32_UPDATER = AtomicReferenceFieldUpdater
            .newUpdater(Default_jakarta_enterprise_context_ApplicationScoped_ContextInstances.class, Lock.class, "lock32");
    /**
     * Slot 33's handle, for id "jBBdr-TWsCftj7PB-J_gb7jITh8"; null when empty.
     */
    private volatile ContextInstanceHandle handle33;
    private volatile Lock lock33;
    private static final AtomicReferenceFieldUpdater<Default_jakarta_enterprise_context_ApplicationScoped_ContextInstances, Lock> LOCK33_UPDATER = AtomicReferenceFieldUpdater
            .newUpdater(Default_jakarta_enterprise_context_ApplicationScoped_ContextInstances.class, Lock.class, "lock33");
    /**
     * Slot 34's handle, for id "rxWUIALcFU1eVfgXd5wy4PbLDfs", the last of the 35 slots; null when
     * empty.
     */
    private volatile ContextInstanceHandle handle34;
    private volatile Lock lock34;
    private static final AtomicReferenceFieldUpdater<Default_jakarta_enterprise_context_ApplicationScoped_ContextInstances, Lock> LOCK34_UPDATER = AtomicReferenceFieldUpdater
            .newUpdater(Default_jakarta_enterprise_context_ApplicationScoped_ContextInstances.class, Lock.class, "lock34");

    /**
     * Returns the single lock for slot 0, creating it on first use. In a race, threads A and B
     * both read null and each builds a lock. A's CAS swaps null for its lock and returns it. B's
     * CAS then fails because lock0 is no longer null, so B drops its own lock and returns A's, and
     * both lock the same object.
     */
    private Lock lazyLock0() {
        Lock l = lock0;
        if (l != null) {
            return l;
        }
        // Built before the CAS, so a thread that loses the race simply discards this lock without
        // ever using it.
        l = new ReentrantLock();
        // Succeeds only while lock0 is still null, so at most one lock is ever installed for the
        // slot.
        if (LOCK0_UPDATER.compareAndSet(this, null, l)) {
            return l;
        } else {
            // The CAS failed, so another thread has already set lock0. Because nothing sets it
            // back to null, this read returns that winner's lock and never null.
            return lock0;
        }
    }
    /**
     * Installs lock1 at most once by CAS, as lazyLock0 does; only ch1 and rh1 take it, so waiting
     * on slot 1 never blocks another slot.
     */
    private Lock lazyLock1() {
        Lock l = lock1;
        if (l != null) {
            return l;
        }
        l = new ReentrantLock();
        if (LOCK1_UPDATER.compareAndSet(this, null, l)) {
            return l;
        } else {
            return lock1;
        }
    }
    /**
     * Installs lock2 at most once by CAS; only ch2 and rh2 take it.
     */
    private Lock lazyLock2() {
        Lock l = lock2;
        if (l != null) {
            return l;
        }
        l = new ReentrantLock();
        if (LOCK2_UPDATER.compareAndSet(this, null, l)) {
            return l;
        } else {
            return lock2;
        }
    }
    /**
     * Installs lock3 at most once by CAS; only ch3 and rh3 take it.
     */
    private Lock lazyLock3() {
        Lock l = lock3;
        if (l != null) {
            return l;
        }
        l = new ReentrantLock();
        if (LOCK3_UPDATER.compareAndSet(this, null, l)) {
            return l;
        } else {
            return lock3;
        }
    }
    /**
     * Installs lock4 at most once by CAS; only ch4 and rh4 take it.
     */
    private Lock lazyLock4() {
        Lock l = lock4;
        if (l != null) {
            return l;
        }
        l = new ReentrantLock();
        if (LOCK4_UPDATER.compareAndSet(this, null, l)) {
            return l;
        } else {
            return lock4;
        }
    }
    /**
     * Installs lock5 at most once by CAS; only ch5 and rh5 take it.
     */
    private Lock lazyLock5() {
        Lock l = lock5;
        if (l != null) {
            return l;
        }
        l = new ReentrantLock();
        if (LOCK5_UPDATER.compareAndSet(this, null, l)) {
            return l;
        } else {
            return lock5;
        }
    }
    /**
     * Installs lock6 at most once by CAS; only ch6 and rh6 take it.
     */
    private Lock lazyLock6() {
        Lock l = lock6;
        if (l != null) {
            return l;
        }
        l = new ReentrantLock();
        if (LOCK6_UPDATER.compareAndSet(this, null, l)) {
            return l;
        } else {
            return lock6;
        }
    }
    /**
     * Installs lock7 at most once by CAS; only ch7 and rh7 take it.
     */
    private Lock lazyLock7() {
        Lock l = lock7;
        if (l != null) {
            return l;
        }
        l = new ReentrantLock();
        if (LOCK7_UPDATER.compareAndSet(this, null, l)) {
            return l;
        } else {
            return lock7;
        }
    }
    /**
     * Installs lock8 at most once by CAS; only ch8 and rh8 take it.
     */
    private Lock lazyLock8() {
        Lock l = lock8;
        if (l != null) {
            return l;
        }
        l = new ReentrantLock();
        if (LOCK8_UPDATER.compareAndSet(this, null, l)) {
            return l;
        } else {
            return lock8;
        }
    }
    /**
     * Installs lock9 at most once by CAS; only ch9 and rh9 take it.
     */
    private Lock lazyLock9() {
        Lock l = lock9;
        if (l != null) {
            return l;
        }
        l = new ReentrantLock();
        if (LOCK9_UPDATER.compareAndSet(this, null, l)) {
            return l;
        } else {
            return lock9;
        }
    }
    /**
     * Installs lock10 at most once by CAS; only ch10 and rh10 take it.
     */
    private Lock lazyLock10() {
        Lock l = lock10;
        if (l != null) {
            return l;
        }
        l = new ReentrantLock();
        if (LOCK10_UPDATER.compareAndSet(this, null, l)) {
            return l;
        } else {
            return lock10;
        }
    }
    /**
     * Installs lock11 at most once by CAS; only ch11 and rh11 take it.
     */
    private Lock lazyLock11() {
        Lock l = lock11;
        if (l != null) {
            return l;
        }
        l = new ReentrantLock();
        if (LOCK11_UPDATER.compareAndSet(this, null, l)) {
            return l;
        } else {
            return lock11;
        }
    }
    /**
     * Installs lock12 at most once by CAS; only ch12 and rh12 take it.
     */
    private Lock lazyLock12() {
        Lock l = lock12;
        if (l != null) {
            return l;
        }
        l = new ReentrantLock();
        if (LOCK12_UPDATER.compareAndSet(this, null, l)) {
            return l;
        } else {
            return lock12;
        }
    }
    /**
     * Installs lock13 at most once by CAS; only ch13 and rh13 take it.
     */
    private Lock lazyLock13() {
        Lock l = lock13;
        if (l != null) {
            return l;
        }
        l = new ReentrantLock();
        if (LOCK13_UPDATER.compareAndSet(this, null, l)) {
            return l;
        } else {
            return lock13;
        }
    }
    /**
     * Installs lock14 at most once by CAS; only ch14 and rh14 take it.
     */
    private Lock lazyLock14() {
        Lock l = lock14;
        if (l != null) {
            return l;
        }
        l = new ReentrantLock();
        if (LOCK14_UPDATER.compareAndSet(this, null, l)) {
            return l;
        } else {
            return lock14;
        }
    }
    /**
     * Installs lock15 at most once by CAS; only ch15 and rh15 take it.
     */
    private Lock lazyLock15() {
        Lock l = lock15;
        if (l != null) {
            return l;
        }
        l = new ReentrantLock();
        if (LOCK15_UPDATER.compareAndSet(this, null, l)) {
            return l;
        } else {
            return lock15;
        }
    }
    /**
     * Installs lock16 at most once by CAS; only ch16 and rh16 take it.
     */
    private Lock lazyLock16() {
        Lock l = lock16;
        if (l != null) {
            return l;
        }
        l = new ReentrantLock();
        if (LOCK16_UPDATER.compareAndSet(this, null, l)) {
            return l;
        } else {
            return lock16;
        }
    }
    /**
     * Installs lock17 at most once by CAS; only ch17 and rh17 take it.
     */
    private Lock lazyLock17() {
        Lock l = lock17;
        if (l != null) {
            return l;
        }
        l = new ReentrantLock();
        if (LOCK17_UPDATER.compareAndSet(this, null, l)) {
            return l;
        } else {
            return lock17;
        }
    }
    /**
     * Installs lock18 at most once by CAS; only ch18 and rh18 take it.
     */
    private Lock lazyLock18() {
        Lock l = lock18;
        if (l != null) {
            return l;
        }
        l = new ReentrantLock();
        if (LOCK18_UPDATER.compareAndSet(this, null, l)) {
            return l;
        } else {
            return lock18;
        }
    }
    /**
     * Installs lock19 at most once by CAS; only ch19 and rh19 take it.
     */
    private Lock lazyLock19() {
        Lock l = lock19;
        if (l != null) {
            return l;
        }
        l = new ReentrantLock();
        if (LOCK19_UPDATER.compareAndSet(this, null, l)) {
            return l;
        } else {
            return lock19;
        }
    }
    /**
     * Installs lock20 at most once by CAS; only ch20 and rh20 take it.
     */
    private Lock lazyLock20() {
        Lock l = lock20;
        if (l != null) {
            return l;
        }
        l = new ReentrantLock();
        if (LOCK20_UPDATER.compareAndSet(this, null, l)) {
            return l;
        } else {
            return lock20;
        }
    }
    /**
     * Installs lock21 at most once by CAS; only ch21 and rh21 take it.
     */
    private Lock lazyLock21() {
        Lock l = lock21;
        if (l != null) {
            return l;
        }
        l = new ReentrantLock();
        if (LOCK21_UPDATER.compareAndSet(this, null, l)) {
            return l;
        } else {
            return lock21;
        }
    }
    /**
     * Installs lock22 at most once by CAS; only ch22 and rh22 take it.
     */
    private Lock lazyLock22() {
        Lock l = lock22;
        if (l != null) {
            return l;
        }
        l = new ReentrantLock();
        if (LOCK22_UPDATER.compareAndSet(this, null, l)) {
            return l;
        } else {
            return lock22;
        }
    }
    /**
     * Installs lock23 at most once by CAS; only ch23 and rh23 take it.
     */
    private Lock lazyLock23() {
        Lock l = lock23;
        if (l != null) {
            return l;
        }
        l = new ReentrantLock();
        if (LOCK23_UPDATER.compareAndSet(this, null, l)) {
            return l;
        } else {
            return lock23;
        }
    }
    /**
     * Installs lock24 at most once by CAS; only ch24 and rh24 take it.
     */
    private Lock lazyLock24() {
        Lock l = lock24;
        if (l != null) {
            return l;
        }
        l = new ReentrantLock();
        if (LOCK24_UPDATER.compareAndSet(this, null, l)) {
            return l;
        } else {
            return lock24;
        }
    }
    /**
     * Installs lock25 at most once by CAS; only ch25 and rh25 take it.
     */
    private Lock lazyLock25() {
        Lock l = lock25;
        if (l != null) {
            return l;
        }
        l = new ReentrantLock();
        if (LOCK25_UPDATER.compareAndSet(this, null, l)) {
            return l;
        } else {
            return lock25;
        }
    }
    /**
     * Installs lock26 at most once by CAS; only ch26 and rh26 take it.
     */
    private Lock lazyLock26() {
        Lock l = lock26;
        if (l != null) {
            return l;
        }
        l = new ReentrantLock();
        if (LOCK26_UPDATER.compareAndSet(this, null, l)) {
            return l;
        } else {
            return lock26;
        }
    }
    /**
     * Installs lock27 at most once by CAS; only ch27 and rh27 take it.
     */
    private Lock lazyLock27() {
        Lock l = lock27;
        if (l != null) {
            return l;
        }
        l = new ReentrantLock();
        if (LOCK27_UPDATER.compareAndSet(this, null, l)) {
            return l;
        } else {
            return lock27;
        }
    }
    /**
     * Installs lock28 at most once by CAS; only ch28 and rh28 take it.
     */
    private Lock lazyLock28() {
        Lock l = lock28;
        if (l != null) {
            return l;
        }
        l = new ReentrantLock();
        if (LOCK28_UPDATER.compareAndSet(this, null, l)) {
            return l;
        } else {
            return lock28;
        }
    }
    /**
     * Installs lock29 at most once by CAS; only ch29 and rh29 take it.
     */
    private Lock lazyLock29() {
        Lock l = lock29;
        if (l != null) {
            return l;
        }
        l = new ReentrantLock();
        if (LOCK29_UPDATER.compareAndSet(this, null, l)) {
            return l;
        } else {
            return lock29;
        }
    }
    /**
     * Installs lock30 at most once by CAS; only ch30 and rh30 take it.
     */
    private Lock lazyLock30() {
        Lock l = lock30;
        if (l != null) {
            return l;
        }
        l = new ReentrantLock();
        if (LOCK30_UPDATER.compareAndSet(this, null, l)) {
            return l;
        } else {
            return lock30;
        }
    }
    /**
     * Installs lock31 at most once by CAS; only ch31 and rh31 take it.
     */
    private Lock lazyLock31() {
        Lock l = lock31;
        if (l != null) {
            return l;
        }
        l = new ReentrantLock();
        if (LOCK31_UPDATER.compareAndSet(this, null, l)) {
            return l;
        } else {
            return lock31;
        }
    }
    /**
     * Installs lock32 at most once by CAS; only ch32 and rh32 take it.
     */
    private Lock lazyLock32() {
        Lock l = lock32;
        if (l != null) {
            return l;
        }
        l = new ReentrantLock();
        if (LOCK32_UPDATER.compareAndSet(this, null, l)) {
            return l;
        } else {
            return lock32;
        }
    }
    /**
     * Installs lock33 at most once by CAS; only ch33 and rh33 take it.
     */
    private Lock lazyLock33() {
        Lock l = lock33;
        if (l != null) {
            return l;
        }
        l = new ReentrantLock();
        if (LOCK33_UPDATER.compareAndSet(this, null, l)) {
            return l;
        } else {
            return lock33;
        }
    }
    /**
     * Installs lock34 at most once by CAS; only ch34 and rh34 take it.
     */
    private Lock lazyLock34() {
        Lock l = lock34;
        if (l != null) {
            return l;
        }
        l = new ReentrantLock();
        if (LOCK34_UPDATER.compareAndSet(this, null, l)) {
            return l;
        } else {
            return lock34;
        }
    }
    /**
     * Returns slot 0's handle, calling computeFunction to create it only while the slot is empty.
     * A filled slot returns after one volatile read with no locking; otherwise the lock is taken
     * and the field is read again. If computeFunction returns null, null is stored and returned,
     * so the next call runs it again. If it throws, finally releases the lock and the slot is left
     * as it was.
     */
    public ContextInstanceHandle ch0(Supplier computeFunction) {
        // Lock-free fast path: once the slot is filled, every later call ends here.
        ContextInstanceHandle h = handle0;
        if (h != null) {
            return h;
        } else {
            // The lock is obtained here rather than up front, so a slot that is never filled never
            // gets a lock.
            Lock l = lazyLock0();
            l.lock();
            try {
                // Second read under the lock, because another thread may have filled the slot
                // while this one waited. Example: A and B both see null; A locks, computes H and
                // unlocks; B then locks, reads H here and returns it without calling the supplier.
                h = handle0;
                if (h != null) {
                    return h;
                }
                // The raw Supplier result is cast before the store, so a value of another type
                // throws ClassCastException and leaves the field untouched. The volatile write
                // publishes the handle to later lock-free readers.
                handle0 = h = (ContextInstanceHandle) computeFunction.get();
                return h;
            } finally {
                // Runs on every exit path, including the early return above and an exception from
                // the supplier, so the lock is never left held.
                l.unlock();
            }
        }
    }
    /**
     * Double-checked fill of handle1 under lazyLock1's lock, as in ch0; computeIfAbsent's case 1
     * calls it.
     */
    public ContextInstanceHandle ch1(Supplier computeFunction) {
        ContextInstanceHandle h = handle1;
        if (h != null) {
            return h;
        } else {
            Lock l = lazyLock1();
            l.lock();
            try {
                h = handle1;
                if (h != null) {
                    return h;
                }
                handle1 = h = (ContextInstanceHandle) computeFunction.get();
                return h;
            } finally {
                l.unlock();
            }
        }
    }
    /**
     * Double-checked fill of handle2 under lazyLock2's lock; computeIfAbsent's case 2 calls it.
     */
    public ContextInstanceHandle ch2(Supplier computeFunction) {
        ContextInstanceHandle h = handle2;
        if (h != null) {
            return h;
        } else {
            Lock l = lazyLock2();
            l.lock();
            try {
                h = handle2;
                if (h != null) {
                    return h;
                }
                handle2 = h = (ContextInstanceHandle) computeFunction.get();
                return h;
            } finally {
                l.unlock();
            }
        }
    }
    /**
     * Double-checked fill of handle3 under lazyLock3's lock; computeIfAbsent's case 3 calls it.
     */
    public ContextInstanceHandle ch3(Supplier computeFunction) {
        ContextInstanceHandle h = handle3;
        if (h != null) {
            return h;
        } else {
            Lock l = lazyLock3();
            l.lock();
            try {
                h = handle3;
                if (h != null) {
                    return h;
                }
                handle3 = h = (ContextInstanceHandle) computeFunction.get();
                return h;
            } finally {
                l.unlock();
            }
        }
    }
    /**
     * Double-checked fill of handle4 under lazyLock4's lock; computeIfAbsent's case 4 calls it.
     */
    public ContextInstanceHandle ch4(Supplier computeFunction) {
        ContextInstanceHandle h = handle4;
        if (h != null) {
            return h;
        } else {
            Lock l = lazyLock4();
            l.lock();
            try {
                h = handle4;
                if (h != null) {
                    return h;
                }
                handle4 = h = (ContextInstanceHandle) computeFunction.get();
                return h;
            } finally {
                l.unlock();
            }
        }
    }
    /**
     * Double-checked fill of handle5 under lazyLock5's lock; computeIfAbsent's case 5 calls it.
     */
    public ContextInstanceHandle ch5(Supplier computeFunction) {
        ContextInstanceHandle h = handle5;
        if (h != null) {
            return h;
        } else {
            Lock l = lazyLock5();
            l.lock();
            try {
                h = handle5;
                if (h != null) {
                    return h;
                }
                handle5 = h = (ContextInstanceHandle) computeFunction.get();
                return h;
            } finally {
                l.unlock();
            }
        }
    }
    /**
     * Double-checked fill of handle6 under lazyLock6's lock; computeIfAbsent's case 6 calls it.
     */
    public ContextInstanceHandle ch6(Supplier computeFunction) {
        ContextInstanceHandle h = handle6;
        if (h != null) {
            return h;
        } else {
            Lock l = lazyLock6();
            l.lock();
            try {
                h = handle6;
                if (h != null) {
                    return h;
                }
                handle6 = h = (ContextInstanceHandle) computeFunction.get();
                return h;
            } finally {
                l.unlock();
            }
        }
    }
    /**
     * Double-checked fill of handle7 under lazyLock7's lock; computeIfAbsent's case 7 calls it.
     */
    public ContextInstanceHandle ch7(Supplier computeFunction) {
        ContextInstanceHandle h = handle7;
        if (h != null) {
            return h;
        } else {
            Lock l = lazyLock7();
            l.lock();
            try {
                h = handle7;
                if (h != null) {
                    return h;
                }
                handle7 = h = (ContextInstanceHandle) computeFunction.get();
                return h;
            } finally {
                l.unlock();
            }
        }
    }
    /**
     * Double-checked fill of handle8 under lazyLock8's lock; computeIfAbsent's case 8 calls it.
     */
    public ContextInstanceHandle ch8(Supplier computeFunction) {
        ContextInstanceHandle h = handle8;
        if (h != null) {
            return h;
        } else {
            Lock l = lazyLock8();
            l.lock();
            try {
                h = handle8;
                if (h != null) {
                    return h;
                }
                handle8 = h = (ContextInstanceHandle) computeFunction.get();
                return h;
            } finally {
                l.unlock();
            }
        }
    }
    /**
     * Double-checked fill of handle9 under lazyLock9's lock; computeIfAbsent's case 9 calls it.
     */
    public ContextInstanceHandle ch9(Supplier computeFunction) {
        ContextInstanceHandle h = handle9;
        if (h != null) {
            return h;
        } else {
            Lock l = lazyLock9();
            l.lock();
            try {
                h = handle9;
                if (h != null) {
                    return h;
                }
                handle9 = h = (ContextInstanceHandle) computeFunction.get();
                return h;
            } finally {
                l.unlock();
            }
        }
    }
    /**
     * Double-checked fill of handle10 under lazyLock10's lock; computeIfAbsent's case 10 calls it.
     */
    public ContextInstanceHandle ch10(Supplier computeFunction) {
        ContextInstanceHandle h = handle10;
        if (h != null) {
            return h;
        } else {
            Lock l = lazyLock10();
            l.lock();
            try {
                h = handle10;
                if (h != null) {
                    return h;
                }
                handle10 = h = (ContextInstanceHandle) computeFunction.get();
                return h;
            } finally {
                l.unlock();
            }
        }
    }
    /**
     * Double-checked fill of handle11 under lazyLock11's lock; computeIfAbsent's case 11 calls it.
     */
    public ContextInstanceHandle ch11(Supplier computeFunction) {
        ContextInstanceHandle h = handle11;
        if (h != null) {
            return h;
        } else {
            Lock l = lazyLock11();
            l.lock();
            try {
                h = handle11;
                if (h != null) {
                    return h;
                }
                handle11 = h = (ContextInstanceHandle) computeFunction.get();
                return h;
            } finally {
                l.unlock();
            }
        }
    }
    /**
     * Double-checked fill of handle12 under lazyLock12's lock; computeIfAbsent's case 12 calls it.
     */
    public ContextInstanceHandle ch12(Supplier computeFunction) {
        ContextInstanceHandle h = handle12;
        if (h != null) {
            return h;
        } else {
            Lock l = lazyLock12();
            l.lock();
            try {
                h = handle12;
                if (h != null) {
                    return h;
                }
                handle12 = h = (ContextInstanceHandle) computeFunction.get();
                return h;
            } finally {
                l.unlock();
            }
        }
    }
    /**
     * Double-checked fill of handle13 under lazyLock13's lock; computeIfAbsent's case 13 calls it.
     */
    public ContextInstanceHandle ch13(Supplier computeFunction) {
        ContextInstanceHandle h = handle13;
        if (h != null) {
            return h;
        } else {
            Lock l = lazyLock13();
            l.lock();
            try {
                h = handle13;
                if (h != null) {
                    return h;
                }
                handle13 = h = (ContextInstanceHandle) computeFunction.get();
                return h;
            } finally {
                l.unlock();
            }
        }
    }
    /**
     * Double-checked fill of handle14 under lazyLock14's lock; computeIfAbsent's case 14 calls it.
     */
    public ContextInstanceHandle ch14(Supplier computeFunction) {
        ContextInstanceHandle h = handle14;
        if (h != null) {
            return h;
        } else {
            Lock l = lazyLock14();
            l.lock();
            try {
                h = handle14;
                if (h != null) {
                    return h;
                }
                handle14 = h = (ContextInstanceHandle) computeFunction.get();
                return h;
            } finally {
                l.unlock();
            }
        }
    }
    /**
     * Double-checked fill of handle15 under lazyLock15's lock; computeIfAbsent's case 15 calls it.
     */
    public ContextInstanceHandle ch15(Supplier computeFunction) {
        ContextInstanceHandle h = handle15;
        if (h != null) {
            return h;
        } else {
            Lock l = lazyLock15();
            l.lock();
            try {
                h = handle15;
                if (h != null) {
                    return h;
                }
                handle15 = h = (ContextInstanceHandle) computeFunction.get();
                return h;
            } finally {
                l.unlock();
            }
        }
    }
    /**
     * Double-checked fill of handle16 under lazyLock16's lock; computeIfAbsent's case 16 calls it.
     */
    public ContextInstanceHandle ch16(Supplier computeFunction) {
        ContextInstanceHandle h = handle16;
        if (h != null) {
            return h;
        } else {
            Lock l = lazyLock16();
            l.lock();
            try {
                h = handle16;
                if (h != null) {
                    return h;
                }
                handle16 = h = (ContextInstanceHandle) computeFunction.get();
                return h;
            } finally {
                l.unlock();
            }
        }
    }
    /**
     * Double-checked fill of handle17 under lazyLock17's lock; computeIfAbsent's case 17 calls it.
     */
    public ContextInstanceHandle ch17(Supplier computeFunction) {
        ContextInstanceHandle h = handle17;
        if (h != null) {
            return h;
        } else {
            Lock l = lazyLock17();
            l.lock();
            try {
                h = handle17;
                if (h != null) {
                    return h;
                }
                handle17 = h = (ContextInstanceHandle) computeFunction.get();
                return h;
            } finally {
                l.unlock();
            }
        }
    }
    /**
     * Double-checked fill of handle18 under lazyLock18's lock; computeIfAbsent's case 18 calls it.
     */
    public ContextInstanceHandle ch18(Supplier computeFunction) {
        ContextInstanceHandle h = handle18;
        if (h != null) {
            return h;
        } else {
            Lock l = lazyLock18();
            l.lock();
            try {
                h = handle18;
                if (h != null) {
                    return h;
                }
                handle18 = h = (ContextInstanceHandle) computeFunction.get();
                return h;
            } finally {
                l.unlock();
            }
        }
    }
    /**
     * Double-checked fill of handle19 under lazyLock19's lock; computeIfAbsent's case 19 calls it.
     */
    public ContextInstanceHandle ch19(Supplier computeFunction) {
        ContextInstanceHandle h = handle19;
        if (h != null) {
            return h;
        } else {
            Lock l = lazyLock19();
            l.lock();
            try {
                h = handle19;
                if (h != null) {
                    return h;
                }
                handle19 = h = (ContextInstanceHandle) computeFunction.get();
                return h;
            } finally {
                l.unlock();
            }
        }
    }
    /**
     * Double-checked fill of handle20 under lazyLock20's lock; computeIfAbsent's case 20 calls it.
     */
    public ContextInstanceHandle ch20(Supplier computeFunction) {
        ContextInstanceHandle h = handle20;
        if (h != null) {
            return h;
        } else {
            Lock l = lazyLock20();
            l.lock();
            try {
                h = handle20;
                if (h != null) {
                    return h;
                }
                handle20 = h = (ContextInstanceHandle) computeFunction.get();
                return h;
            } finally {
                l.unlock();
            }
        }
    }
    /**
     * Double-checked fill of handle21 under lazyLock21's lock; computeIfAbsent's case 21 calls it.
     */
    public ContextInstanceHandle ch21(Supplier computeFunction) {
        ContextInstanceHandle h = handle21;
        if (h != null) {
            return h;
        } else {
            Lock l = lazyLock21();
            l.lock();
            try {
                h = handle21;
                if (h != null) {
                    return h;
                }
                handle21 = h = (ContextInstanceHandle) computeFunction.get();
                return h;
            } finally {
                l.unlock();
            }
        }
    }
    /**
     * Double-checked fill of handle22 under lazyLock22's lock; computeIfAbsent's case 22 calls it.
     */
    public ContextInstanceHandle ch22(Supplier computeFunction) {
        ContextInstanceHandle h = handle22;
        if (h != null) {
            return h;
        } else {
            Lock l = lazyLock22();
            l.lock();
            try {
                h = handle22;
                if (h != null) {
                    return h;
                }
                handle22 = h = (ContextInstanceHandle) computeFunction.get();
                return h;
            } finally {
                l.unlock();
            }
        }
    }
    /**
     * Double-checked fill of handle23 under lazyLock23's lock; computeIfAbsent's case 23 calls it.
     */
    public ContextInstanceHandle ch23(Supplier computeFunction) {
        ContextInstanceHandle h = handle23;
        if (h != null) {
            return h;
        } else {
            Lock l = lazyLock23();
            l.lock();
            try {
                h = handle23;
                if (h != null) {
                    return h;
                }
                handle23 = h = (ContextInstanceHandle) computeFunction.get();
                return h;
            } finally {
                l.unlock();
            }
        }
    }
    /**
     * Double-checked fill of handle24 under lazyLock24's lock; computeIfAbsent's case 24 calls it.
     */
    public ContextInstanceHandle ch24(Supplier computeFunction) {
        ContextInstanceHandle h = handle24;
        if (h != null) {
            return h;
        } else {
            Lock l = lazyLock24();
            l.lock();
            try {
                h = handle24;
                if (h != null) {
                    return h;
                }
                handle24 = h = (ContextInstanceHandle) computeFunction.get();
                return h;
            } finally {
                l.unlock();
            }
        }
    }
    /**
     * Double-checked fill of handle25 under lazyLock25's lock; computeIfAbsent's case 25 calls it.
     */
    public ContextInstanceHandle ch25(Supplier computeFunction) {
        ContextInstanceHandle h = handle25;
        if (h != null) {
            return h;
        } else {
            Lock l = lazyLock25();
            l.lock();
            try {
                h = handle25;
                if (h != null) {
                    return h;
                }
                handle25 = h = (ContextInstanceHandle) computeFunction.get();
                return h;
            } finally {
                l.unlock();
            }
        }
    }
    /**
     * Double-checked fill of handle26 under lazyLock26's lock; computeIfAbsent's case 26 calls it.
     */
    public ContextInstanceHandle ch26(Supplier computeFunction) {
        ContextInstanceHandle h = handle26;
        if (h != null) {
            return h;
        } else {
            Lock l = lazyLock26();
            l.lock();
            try {
                h = handle26;
                if (h != null) {
                    return h;
                }
                handle26 = h = (ContextInstanceHandle) computeFunction.get();
                return h;
            } finally {
                l.unlock();
            }
        }
    }
    /**
     * Double-checked fill of handle27 under lazyLock27's lock; computeIfAbsent's case 27 calls it.
     */
    public ContextInstanceHandle ch27(Supplier computeFunction) {
        ContextInstanceHandle h = handle27;
        if (h != null) {
            return h;
        } else {
            Lock l = lazyLock27();
            l.lock();
            try {
                h = handle27;
                if (h != null) {
                    return h;
                }
                handle27 = h = (ContextInstanceHandle) computeFunction.get();
                return h;
            } finally {
                l.unlock();
            }
        }
    }
    /**
     * Double-checked fill of handle28 under lazyLock28's lock; computeIfAbsent's case 28 calls it.
     */
    public ContextInstanceHandle ch28(Supplier computeFunction) {
        ContextInstanceHandle h = handle28;
        if (h != null) {
            return h;
        } else {
            Lock l = lazyLock28();
            l.lock();
            try {
                h = handle28;
                if (h != null) {
                    return h;
                }
                handle28 = h = (ContextInstanceHandle) computeFunction.get();
                return h;
            } finally {
                l.unlock();
            }
        }
    }
    /**
     * Double-checked fill of handle29 under lazyLock29's lock; computeIfAbsent's case 29 calls it.
     */
    public ContextInstanceHandle ch29(Supplier computeFunction) {
        ContextInstanceHandle h = handle29;
        if (h != null) {
            return h;
        } else {
            Lock l = lazyLock29();
            l.lock();
            try {
                h = handle29;
                if (h != null) {
                    return h;
                }
                handle29 = h = (ContextInstanceHandle) computeFunction.get();
                return h;
            } finally {
                l.unlock();
            }
        }
    }
    /**
     * Double-checked fill of handle30 under lazyLock30's lock; computeIfAbsent's case 30 calls it.
     */
    public ContextInstanceHandle ch30(Supplier computeFunction) {
        ContextInstanceHandle h = handle30;
        if (h != null) {
            return h;
        } else {
            Lock l = lazyLock30();
            l.lock();
            try {
                h = handle30;
                if (h != null) {
                    return h;
                }
                handle30 = h = (ContextInstanceHandle) computeFunction.get();
                return h;
            } finally {
                l.unlock();
            }
        }
    }
    /**
     * Double-checked fill of handle31 under lazyLock31's lock; computeIfAbsent's case 31 calls it.
     */
    public ContextInstanceHandle ch31(Supplier computeFunction) {
        ContextInstanceHandle h = handle31;
        if (h != null) {
            return h;
        } else {
            Lock l = lazyLock31();
            l.lock();
            try {
                h = handle31;
                if (h != null) {
                    return h;
                }
                handle31 = h = (ContextInstanceHandle) computeFunction.get();
                return h;
            } finally {
                l.unlock();
            }
        }
    }
    /**
     * Double-checked fill of handle32 under lazyLock32's lock; computeIfAbsent's case 32 calls it.
     */
    public ContextInstanceHandle ch32(Supplier computeFunction) {
        ContextInstanceHandle h = handle32;
        if (h != null) {
            return h;
        } else {
            Lock l = lazyLock32();
            l.lock();
            try {
                h = handle32;
                if (h != null) {
                    return h;
                }
                handle32 = h = (ContextInstanceHandle) computeFunction.get();
                return h;
            } finally {
                l.unlock();
            }
        }
    }
    /**
     * Double-checked fill of handle33 under lazyLock33's lock; computeIfAbsent's case 33 calls it.
     */
    public ContextInstanceHandle ch33(Supplier computeFunction) {
        ContextInstanceHandle h = handle33;
        if (h != null) {
            return h;
        } else {
            Lock l = lazyLock33();
            l.lock();
            try {
                h = handle33;
                if (h != null) {
                    return h;
                }
                handle33 = h = (ContextInstanceHandle) computeFunction.get();
                return h;
            } finally {
                l.unlock();
            }
        }
    }
    /**
     * Double-checked fill of handle34 under lazyLock34's lock; computeIfAbsent's last case calls
     * it.
     */
    public ContextInstanceHandle ch34(Supplier computeFunction) {
        ContextInstanceHandle h = handle34;
        if (h != null) {
            return h;
        } else {
            Lock l = lazyLock34();
            l.lock();
            try {
                h = handle34;
                if (h != null) {
                    return h;
                }
                handle34 = h = (ContextInstanceHandle) computeFunction.get();
                return h;
            } finally {
                l.unlock();
            }
        }
    }

    /**
     * Picks the ch method for id through a string switch, which compares by hashCode and then
     * equals, so the id must match a case exactly, including letter case and every '-' or '_'. A
     * null id makes the switch throw NullPointerException before any case is tried. Example:
     * "45Dnc15MgdVrjCfOe1sVcGGwI50" is case 3, so it calls ch3 and returns handle3, creating it
     * first if the slot is empty.
     */
    @Override
    public ContextInstanceHandle computeIfAbsent(String id,
        Supplier computeFunction) {
        switch(id) {
            case "-g-Py2Xj1oeAlUgAyRLOyudVlNs":
                return ch0(computeFunction);
            case "0wi88W9XZ3x1f4JVI9ZRjPmtA1I":
                return ch1(computeFunction);
            case "1KxKYH4oje_8hkccrVJbLSde6OM":
                return ch2(computeFunction);
            case "45Dnc15MgdVrjCfOe1sVcGGwI50":
                return ch3(computeFunction);
            case "6_pFQcWN_nuoQPXsKJQSuVVVUho":
                return ch4(computeFunction);
            case "6qEDFBbmBnef8H-wC9OfhSbKbf8":
                return ch5(computeFunction);
            case "A5MXmZq84WpdGDzwXrBfMdDdilc":
                return ch6(computeFunction);
            case "DHMV5Wn0DfZ5eLPWtHa2EaOAtVE":
                return ch7(computeFunction);
            case "FUqKj0_9OgQsE19VpQCvQmApezc":
                return ch8(computeFunction);
            case "GmZEhoO7TWfgjaVOAj3fHO9IsnA":
                return ch9(computeFunction);
            case "JuRC4g1ztd-qxyiRyVgKWa8K-R4":
                return ch10(computeFunction);
            case "LaKUCSr7bK-Ow-QrUCn8PSmHUyw":
                return ch11(computeFunction);
            case "Naxu4fnKbEEQwoDdptXi5g8xB60":
                return ch12(computeFunction);
            case "PcgUgRu80Ugx33Or4IHbkDwWWWU":
                return ch13(computeFunction);
            case "QS_HLtfWOML5ehzHnperOoQtAeE":
                return ch14(computeFunction);
            case "SAFhyyVgOPjgApUx8ibWaEhWmC4":
                return ch15(computeFunction);
            case "SqEKRm4PZ_YFsftZ9Axrn1xJlg8":
                return ch16(computeFunction);
            case "Vjm2hphPTUShgv9MdpQ7IxocVcI":
                return ch17(computeFunction);
            case "WDpeBxED5Z16J50xZJ_B4i5WINI":
                return ch18(computeFunction);
            case "WcK8z9hgfID0kWcJcjBg-pwbxAs":
                return ch19(computeFunction);
            case "XMmm1GqQR7dRavgJUjk3vjU1FjU":
                return ch20(computeFunction);
            case "_WYB8n0ONoRT2AjXAToK5MwNq2I":
                return ch21(computeFunction);
            case "_ZpeX5SvNjJbzXsl1otANDQY9L8":
                return ch22(computeFunction);
            case "_xcX7uOREhEmP_sqA6ZnkKwROAU":
                return ch23(computeFunction);
            case "auCeTIcLJk8FBD437dpuC5XkclA":
                return ch24(computeFunction);
            case "bKwO4b_flkrzyzEHoTCzsGDXo3s":
                return ch25(computeFunction);
            case "eEH1m8_gjWPFGAKhO4A_dNi681o":
                return ch26(computeFunction);
            case "eVrN6GxVHfKS57wQZHuxFwe8v3Y":
                return ch27(computeFunction);
            case "g-LcUBvo1ikJzatWYJ9z_QV_nW8":
                return ch28(computeFunction);
            case "hHkvlriVgWNqyoqIfm-YMVHlxSU":
                return ch29(computeFunction);
            case "hc5rjyJwZkPfhGkkMpY7s482I4c":
                return ch30(computeFunction);
            case "hhvwViNWcd6tIPluBHpU4L3vUns":
                return ch31(computeFunction);
            case "iZGYwDBf1UldOm0SA3hiOVDTbQo":
                return ch32(computeFunction);
            case "jBBdr-TWsCftj7PB-J_gb7jITh8":
                return ch33(computeFunction);
            case "rxWUIALcFU1eVfgXd5wy4PbLDfs":
                return ch34(computeFunction);
        }
        // Reached only when no case matched; no slot is read or written and computeFunction is
        // never called.
        throw new IllegalArgumentException("Unknown bean identifier");
    }

    /**
     * Returns the slot's handle after one volatile read, taking no lock and calling no supplier. A
     * null result means a known id whose slot is empty, while an id outside the cases throws, so
     * callers can tell the two apart. The value can be stale as soon as it is returned if another
     * thread fills or clears the slot.
     */
    @Override
    public ContextInstanceHandle getIfPresent(String id) {
        switch(id) {
            case "-g-Py2Xj1oeAlUgAyRLOyudVlNs":
                return handle0;
            case "0wi88W9XZ3x1f4JVI9ZRjPmtA1I":
                return handle1;
            case "1KxKYH4oje_8hkccrVJbLSde6OM":
                return handle2;
            case "45Dnc15MgdVrjCfOe1sVcGGwI50":
                return handle3;
            case "6_pFQcWN_nuoQPXsKJQSuVVVUho":
                return handle4;
            case "6qEDFBbmBnef8H-wC9OfhSbKbf8":
                return handle5;
            case "A5MXmZq84WpdGDzwXrBfMdDdilc":
                return handle6;
            case "DHMV5Wn0DfZ5eLPWtHa2EaOAtVE":
                return handle7;
            case "FUqKj0_9OgQsE19VpQCvQmApezc":
                return handle8;
            case "GmZEhoO7TWfgjaVOAj3fHO9IsnA":
                return handle9;
            case "JuRC4g1ztd-qxyiRyVgKWa8K-R4":
                return handle10;
            case "LaKUCSr7bK-Ow-QrUCn8PSmHUyw":
                return handle11;
            case "Naxu4fnKbEEQwoDdptXi5g8xB60":
                return handle12;
            case "PcgUgRu80Ugx33Or4IHbkDwWWWU":
                return handle13;
            case "QS_HLtfWOML5ehzHnperOoQtAeE":
                return handle14;
            case "SAFhyyVgOPjgApUx8ibWaEhWmC4":
                return handle15;
            case "SqEKRm4PZ_YFsftZ9Axrn1xJlg8":
                return handle16;
            case "Vjm2hphPTUShgv9MdpQ7IxocVcI":
                return handle17;
            case "WDpeBxED5Z16J50xZJ_B4i5WINI":
                return handle18;
            case "WcK8z9hgfID0kWcJcjBg-pwbxAs":
                return handle19;
            case "XMmm1GqQR7dRavgJUjk3vjU1FjU":
                return handle20;
            case "_WYB8n0ONoRT2AjXAToK5MwNq2I":
                return handle21;
            case "_ZpeX5SvNjJbzXsl1otANDQY9L8":
                return handle22;
            case "_xcX7uOREhEmP_sqA6ZnkKwROAU":
                return handle23;
            case "auCeTIcLJk8FBD437dpuC5XkclA":
                return handle24;
            case "bKwO4b_flkrzyzEHoTCzsGDXo3s":
                return handle25;
            case "eEH1m8_gjWPFGAKhO4A_dNi681o":
                return handle26;
            case "eVrN6GxVHfKS57wQZHuxFwe8v3Y":
                return handle27;
            case "g-LcUBvo1ikJzatWYJ9z_QV_nW8":
                return handle28;
            case "hHkvlriVgWNqyoqIfm-YMVHlxSU":
                return handle29;
            case "hc5rjyJwZkPfhGkkMpY7s482I4c":
                return handle30;
            case "hhvwViNWcd6tIPluBHpU4L3vUns":
                return handle31;
            case "iZGYwDBf1UldOm0SA3hiOVDTbQo":
                return handle32;
            case "jBBdr-TWsCftj7PB-J_gb7jITh8":
                return handle33;
            case "rxWUIALcFU1eVfgXd5wy4PbLDfs":
                return handle34;
        }
        // Unknown ids throw here rather than return null, the same as in computeIfAbsent and
        // remove.
        throw new IllegalArgumentException("Unknown bean identifier");
    }

    /**
     * Returns a new HashSet of the handles found when each field was read. No lock is taken, so
     * the result is not a single point-in-time view: a slot filled or cleared during the reads may
     * or may not be included. With every slot empty the result is an empty set, not null, and
     * changing the returned set does not change any slot.
     */
    @Override
    public Set getAllPresent() {
        // Each field is read once into a local so that the null check and the add below see the
        // same value, even if another thread clears the slot in between.
        ContextInstanceHandle h0 = handle0;
        ContextInstanceHandle h1 = handle1;
        ContextInstanceHandle h2 = handle2;
        ContextInstanceHandle h3 = handle3;
        ContextInstanceHandle h4 = handle4;
        ContextInstanceHandle h5 = handle5;
        ContextInstanceHandle h6 = handle6;
        ContextInstanceHandle h7 = handle7;
        ContextInstanceHandle h8 = handle8;
        ContextInstanceHandle h9 = handle9;
        ContextInstanceHandle h10 = handle10;
        ContextInstanceHandle h11 = handle11;
        ContextInstanceHandle h12 = handle12;
        ContextInstanceHandle h13 = handle13;
        ContextInstanceHandle h14 = handle14;
        ContextInstanceHandle h15 = handle15;
        ContextInstanceHandle h16 = handle16;
        ContextInstanceHandle h17 = handle17;
        ContextInstanceHandle h18 = handle18;
        ContextInstanceHandle h19 = handle19;
        ContextInstanceHandle h20 = handle20;
        ContextInstanceHandle h21 = handle21;
        ContextInstanceHandle h22 = handle22;
        ContextInstanceHandle h23 = handle23;
        ContextInstanceHandle h24 = handle24;
        ContextInstanceHandle h25 = handle25;
        ContextInstanceHandle h26 = handle26;
        ContextInstanceHandle h27 = handle27;
        ContextInstanceHandle h28 = handle28;
        ContextInstanceHandle h29 = handle29;
        ContextInstanceHandle h30 = handle30;
        ContextInstanceHandle h31 = handle31;
        ContextInstanceHandle h32 = handle32;
        ContextInstanceHandle h33 = handle33;
        ContextInstanceHandle h34 = handle34;
        // HashSet drops entries that are equal by equals and hashCode, so if two slots held equal
        // handles the set would have fewer members than there are filled slots.
        Set<ContextInstanceHandle> all = new HashSet<>();
        // Empty slots are skipped, so the set never contains null.
        if (h0 != null) {
            all.add(h0);
        }
        if (h1 != null) {
            all.add(h1);
        }
        if (h2 != null) {
            all.add(h2);
        }
        if (h3 != null) {
            all.add(h3);
        }
        if (h4 != null) {
            all.add(h4);
        }
        if (h5 != null) {
            all.add(h5);
        }
        if (h6 != null) {
            all.add(h6);
        }
        if (h7 != null) {
            all.add(h7);
        }
        if (h8 != null) {
            all.add(h8);
        }
        if (h9 != null) {
            all.add(h9);
        }
        if (h10 != null) {
            all.add(h10);
        }
        if (h11 != null) {
            all.add(h11);
        }
        if (h12 != null) {
            all.add(h12);
        }
        if (h13 != null) {
            all.add(h13);
        }
        if (h14 != null) {
            all.add(h14);
        }
        if (h15 != null) {
            all.add(h15);
        }
        if (h16 != null) {
            all.add(h16);
        }
        if (h17 != null) {
            all.add(h17);
        }
        if (h18 != null) {
            all.add(h18);
        }
        if (h19 != null) {
            all.add(h19);
        }
        if (h20 != null) {
            all.add(h20);
        }
        if (h21 != null) {
            all.add(h21);
        }
        if (h22 != null) {
            all.add(h22);
        }
        if (h23 != null) {
            all.add(h23);
        }
        if (h24 != null) {
            all.add(h24);
        }
        if (h25 != null) {
            all.add(h25);
        }
        if (h26 != null) {
            all.add(h26);
        }
        if (h27 != null) {
            all.add(h27);
        }
        if (h28 != null) {
            all.add(h28);
        }
        if (h29 != null) {
            all.add(h29);
        }
        if (h30 != null) {
            all.add(h30);
        }
        if (h31 != null) {
            all.add(h31);
        }
        if (h32 != null) {
            all.add(h32);
        }
        if (h33 != null) {
            all.add(h33);
        }
        if (h34 != null) {
            all.add(h34);
        }
        // The caller owns this set; it shares nothing with the fields, and later fills or removals
        // do not show up in it.
        return all;
    }

    /**
     * Empties slot 0 and returns the handle it held, or null if it was already empty. The unlocked
     * check lets an empty slot return at once without creating lock0. Under the lock the field is
     * read and cleared together, so only one caller receives a given handle: if two threads both
     * pass the check while handle0 holds H, the first gets H and the second reads null and returns
     * null.
     */
    public ContextInstanceHandle rh0() {
        if (handle0 == null) {
            return null;
        }
        // This is the same lock ch0 uses, so a clear cannot land between ch0's second read and its
        // store.
        Lock l = lazyLock0();
        l.lock();
        try {
            // Read again under the lock, because the first check took no lock and the slot may
            // have been cleared since.
            ContextInstanceHandle h = handle0;
            // The volatile write makes the empty slot visible to ch0's fast path and to
            // getIfPresent, so a later computeIfAbsent for this id builds a fresh handle.
            handle0 = null;
            return h;
        } finally {
            l.unlock();
        }
    }
    /**
     * Locked take-and-clear of handle1, as in rh0; used by remove and by removeEach, which keeps
     * the result in h1.
     */
    public ContextInstanceHandle rh1() {
        if (handle1 == null) {
            return null;
        }
        Lock l = lazyLock1();
        l.lock();
        try {
            ContextInstanceHandle h = handle1;
            handle1 = null;
            return h;
        } finally {
            l.unlock();
        }
    }
    /**
     * Locked take-and-clear of handle2; removeEach keeps the result in h2.
     */
    public ContextInstanceHandle rh2() {
        if (handle2 == null) {
            return null;
        }
        Lock l = lazyLock2();
        l.lock();
        try {
            ContextInstanceHandle h = handle2;
            handle2 = null;
            return h;
        } finally {
            l.unlock();
        }
    }
    /**
     * Locked take-and-clear of handle3; removeEach keeps the result in h3.
     */
    public ContextInstanceHandle rh3() {
        if (handle3 == null) {
            return null;
        }
        Lock l = lazyLock3();
        l.lock();
        try {
            ContextInstanceHandle h = handle3;
            handle3 = null;
            return h;
        } finally {
            l.unlock();
        }
    }
    /**
     * Locked take-and-clear of handle4; removeEach keeps the result in h4.
     */
    public ContextInstanceHandle rh4() {
        if (handle4 == null) {
            return null;
        }
        Lock l = lazyLock4();
        l.lock();
        try {
            ContextInstanceHandle h = handle4;
            handle4 = null;
            return h;
        } finally {
            l.unlock();
        }
    }
    /**
     * Locked take-and-clear of handle5; removeEach keeps the result in h5.
     */
    public ContextInstanceHandle rh5() {
        if (handle5 == null) {
            return null;
        }
        Lock l = lazyLock5();
        l.lock();
        try {
            ContextInstanceHandle h = handle5;
            handle5 = null;
            return h;
        } finally {
            l.unlock();
        }
    }
    /**
     * Locked take-and-clear of handle6; removeEach keeps the result in h6.
     */
    public ContextInstanceHandle rh6() {
        if (handle6 == null) {
            return null;
        }
        Lock l = lazyLock6();
        l.lock();
        try {
            ContextInstanceHandle h = handle6;
            handle6 = null;
            return h;
        } finally {
            l.unlock();
        }
    }
    /**
     * Locked take-and-clear of handle7; removeEach keeps the result in h7.
     */
    public ContextInstanceHandle rh7() {
        if (handle7 == null) {
            return null;
        }
        Lock l = lazyLock7();
        l.lock();
        try {
            ContextInstanceHandle h = handle7;
            handle7 = null;
            return h;
        } finally {
            l.unlock();
        }
    }
    /**
     * Locked take-and-clear of handle8; removeEach keeps the result in h8.
     */
    public ContextInstanceHandle rh8() {
        if (handle8 == null) {
            return null;
        }
        Lock l = lazyLock8();
        l.lock();
        try {
            ContextInstanceHandle h = handle8;
            handle8 = null;
            return h;
        } finally {
            l.unlock();
        }
    }
    /**
     * Locked take-and-clear of handle9; removeEach keeps the result in h9.
     */
    public ContextInstanceHandle rh9() {
        if (handle9 == null) {
            return null;
        }
        Lock l = lazyLock9();
        l.lock();
        try {
            ContextInstanceHandle h = handle9;
            handle9 = null;
            return h;
        } finally {
            l.unlock();
        }
    }
    /**
     * Locked take-and-clear of handle10; removeEach keeps the result in h10.
     */
    public ContextInstanceHandle rh10() {
        if (handle10 == null) {
            return null;
        }
        Lock l = lazyLock10();
        l.lock();
        try {
            ContextInstanceHandle h = handle10;
            handle10 = null;
            return h;
        } finally {
            l.unlock();
        }
    }
    /**
     * Locked take-and-clear of handle11; removeEach keeps the result in h11.
     */
    public ContextInstanceHandle rh11() {
        if (handle11 == null) {
            return null;
        }
        Lock l = lazyLock11();
        l.lock();
        try {
            ContextInstanceHandle h = handle11;
            handle11 = null;
            return h;
        } finally {
            l.unlock();
        }
    }
    /**
     * Locked take-and-clear of handle12; removeEach keeps the result in h12.
     */
    public ContextInstanceHandle rh12() {
        if (handle12 == null) {
            return null;
        }
        Lock l = lazyLock12();
        l.lock();
        try {
            ContextInstanceHandle h = handle12;
            handle12 = null;
            return h;
        } finally {
            l.unlock();
        }
    }
    /**
     * Locked take-and-clear of handle13; removeEach keeps the result in h13.
     */
    public ContextInstanceHandle rh13() {
        if (handle13 == null) {
            return null;
        }
        Lock l = lazyLock13();
        l.lock();
        try {
            ContextInstanceHandle h = handle13;
            handle13 = null;
            return h;
        } finally {
            l.unlock();
        }
    }
    /**
     * Locked take-and-clear of handle14; removeEach keeps the result in h14.
     */
    public ContextInstanceHandle rh14() {
        if (handle14 == null) {
            return null;
        }
        Lock l = lazyLock14();
        l.lock();
        try {
            ContextInstanceHandle h = handle14;
            handle14 = null;
            return h;
        } finally {
            l.unlock();
        }
    }
    /**
     * Locked take-and-clear of handle15; removeEach keeps the result in h15.
     */
    public ContextInstanceHandle rh15() {
        if (handle15 == null) {
            return null;
        }
        Lock l = lazyLock15();
        l.lock();
        try {
            ContextInstanceHandle h = handle15;
            handle15 = null;
            return h;
        } finally {
            l.unlock();
        }
    }
    /**
     * Locked take-and-clear of handle16; removeEach keeps the result in h16.
     */
    public ContextInstanceHandle rh16() {
        if (handle16 == null) {
            return null;
        }
        Lock l = lazyLock16();
        l.lock();
        try {
            ContextInstanceHandle h = handle16;
            handle16 = null;
            return h;
        } finally {
            l.unlock();
        }
    }
    /**
     * Locked take-and-clear of handle17; removeEach keeps the result in h17.
     */
    public ContextInstanceHandle rh17() {
        if (handle17 == null) {
            return null;
        }
        Lock l = lazyLock17();
        l.lock();
        try {
            ContextInstanceHandle h = handle17;
            handle17 = null;
            return h;
        } finally {
            l.unlock();
        }
    }
    /**
     * Locked take-and-clear of handle18; removeEach keeps the result in h18.
     */
    public ContextInstanceHandle rh18() {
        if (handle18 == null) {
            return null;
        }
        Lock l = lazyLock18();
        l.lock();
        try {
            ContextInstanceHandle h = handle18;
            handle18 = null;
            return h;
        } finally {
            l.unlock();
        }
    }
    /**
     * Locked take-and-clear of handle19; removeEach keeps the result in h19.
     */
    public ContextInstanceHandle rh19() {
        if (handle19 == null) {
            return null;
        }
        Lock l = lazyLock19();
        l.lock();
        try {
            ContextInstanceHandle h = handle19;
            handle19 = null;
            return h;
        } finally {
            l.unlock();
        }
    }
    /**
     * Locked take-and-clear of handle20; removeEach keeps the result in h20.
     */
    public ContextInstanceHandle rh20() {
        if (handle20 == null) {
            return null;
        }
        Lock l = lazyLock20();
        l.lock();
        try {
            ContextInstanceHandle h = handle20;
            handle20 = null;
            return h;
        } finally {
            l.unlock();
        }
    }
    /**
     * Locked take-and-clear of handle21; removeEach keeps the result in h21.
     */
    public ContextInstanceHandle rh21() {
        if (handle21 == null) {
            return null;
        }
        Lock l = lazyLock21();
        l.lock();
        try {
            ContextInstanceHandle h = handle21;
            handle21 = null;
            return h;
        } finally {
            l.unlock();
        }
    }
    /**
     * Locked take-and-clear of handle22; removeEach keeps the result in h22.
     */
    public ContextInstanceHandle rh22() {
        if (handle22 == null) {
            return null;
        }
        Lock l = lazyLock22();
        l.lock();
        try {
            ContextInstanceHandle h = handle22;
            handle22 = null;
            return h;
        } finally {
            l.unlock();
        }
    }
    /**
     * Locked take-and-clear of handle23; removeEach keeps the result in h23.
     */
    public ContextInstanceHandle rh23() {
        if (handle23 == null) {
            return null;
        }
        Lock l = lazyLock23();
        l.lock();
        try {
            ContextInstanceHandle h = handle23;
            handle23 = null;
            return h;
        } finally {
            l.unlock();
        }
    }
    /**
     * Locked take-and-clear of handle24; removeEach keeps the result in h24.
     */
    public ContextInstanceHandle rh24() {
        if (handle24 == null) {
            return null;
        }
        Lock l = lazyLock24();
        l.lock();
        try {
            ContextInstanceHandle h = handle24;
            handle24 = null;
            return h;
        } finally {
            l.unlock();
        }
    }
    /**
     * Locked take-and-clear of handle25; removeEach keeps the result in h25.
     */
    public ContextInstanceHandle rh25() {
        if (handle25 == null) {
            return null;
        }
        Lock l = lazyLock25();
        l.lock();
        try {
            ContextInstanceHandle h = handle25;
            handle25 = null;
            return h;
        } finally {
            l.unlock();
        }
    }
    /**
     * Locked take-and-clear of handle26; removeEach keeps the result in h26.
     */
    public ContextInstanceHandle rh26() {
        if (handle26 == null) {
            return null;
        }
        Lock l = lazyLock26();
        l.lock();
        try {
            ContextInstanceHandle h = handle26;
            handle26 = null;
            return h;
        } finally {
            l.unlock();
        }
    }
    /**
     * Locked take-and-clear of handle27; removeEach keeps the result in h27.
     */
    public ContextInstanceHandle rh27() {
        if (handle27 == null) {
            return null;
        }
        Lock l = lazyLock27();
        l.lock();
        try {
            ContextInstanceHandle h = handle27;
            handle27 = null;
            return h;
        } finally {
            l.unlock();
        }
    }
    /**
     * Locked take-and-clear of handle28; removeEach keeps the result in h28.
     */
    public ContextInstanceHandle rh28() {
        if (handle28 == null) {
            return null;
        }
        Lock l = lazyLock28();
        l.lock();
        try {
            ContextInstanceHandle h = handle28;
            handle28 = null;
            return h;
        } finally {
            l.unlock();
        }
    }
    /**
     * Locked take-and-clear of handle29; removeEach keeps the result in h29.
     */
    public ContextInstanceHandle rh29() {
        if (handle29 == null) {
            return null;
        }
        Lock l = lazyLock29();
        l.lock();
        try {
            ContextInstanceHandle h = handle29;
            handle29 = null;
            return h;
        } finally {
            l.unlock();
        }
    }
    /**
     * Locked take-and-clear of handle30; removeEach keeps the result in h30.
     */
    public ContextInstanceHandle rh30() {
        if (handle30 == null) {
            return null;
        }
        Lock l = lazyLock30();
        l.lock();
        try {
            ContextInstanceHandle h = handle30;
            handle30 = null;
            return h;
        } finally {
            l.unlock();
        }
    }
    /**
     * Locked take-and-clear of handle31; removeEach keeps the result in h31.
     */
    public ContextInstanceHandle rh31() {
        if (handle31 == null) {
            return null;
        }
        Lock l = lazyLock31();
        l.lock();
        try {
            ContextInstanceHandle h = handle31;
            handle31 = null;
            return h;
        } finally {
            l.unlock();
        }
    }
    /**
     * Locked take-and-clear of handle32; removeEach keeps the result in h32.
     */
    public ContextInstanceHandle rh32() {
        if (handle32 == null) {
            return null;
        }
        Lock l = lazyLock32();
        l.lock();
        try {
            ContextInstanceHandle h = handle32;
            handle32 = null;
            return h;
        } finally {
            l.unlock();
        }
    }
    /**
     * Locked take-and-clear of handle33; removeEach keeps the result in h33.
     */
    public ContextInstanceHandle rh33() {
        if (handle33 == null) {
            return null;
        }
        Lock l = lazyLock33();
        l.lock();
        try {
            ContextInstanceHandle h = handle33;
            handle33 = null;
            return h;
        } finally {
            l.unlock();
        }
    }
    /**
     * Locked take-and-clear of handle34, the last slot cleared by removeEach, which keeps the
     * result in h34.
     */
    public ContextInstanceHandle rh34() {
        if (handle34 == null) {
            return null;
        }
        Lock l = lazyLock34();
        l.lock();
        try {
            ContextInstanceHandle h = handle34;
            handle34 = null;
            return h;
        } finally {
            l.unlock();
        }
    }

    /**
     * Takes the handle for id out of its slot and returns it, or null if the slot was empty; a
     * later computeIfAbsent with the same id calls its supplier again. The switch follows the same
     * rules as in computeIfAbsent: an unknown id throws IllegalArgumentException and a null id
     * throws NullPointerException.
     */
    @Override
    public ContextInstanceHandle remove(String id) {
        // Case 3, for example, routes "45Dnc15MgdVrjCfOe1sVcGGwI50" to rh3, the same slot
        // computeIfAbsent and getIfPresent use for that id.
        switch(id) {
            case "-g-Py2Xj1oeAlUgAyRLOyudVlNs":
                return rh0();
            case "0wi88W9XZ3x1f4JVI9ZRjPmtA1I":
                return rh1();
            case "1KxKYH4oje_8hkccrVJbLSde6OM":
                return rh2();
            case "45Dnc15MgdVrjCfOe1sVcGGwI50":
                return rh3();
            case "6_pFQcWN_nuoQPXsKJQSuVVVUho":
                return rh4();
            case "6qEDFBbmBnef8H-wC9OfhSbKbf8":
                return rh5();
            case "A5MXmZq84WpdGDzwXrBfMdDdilc":
                return rh6();
            case "DHMV5Wn0DfZ5eLPWtHa2EaOAtVE":
                return rh7();
            case "FUqKj0_9OgQsE19VpQCvQmApezc":
                return rh8();
            case "GmZEhoO7TWfgjaVOAj3fHO9IsnA":
                return rh9();
            case "JuRC4g1ztd-qxyiRyVgKWa8K-R4":
                return rh10();
            case "LaKUCSr7bK-Ow-QrUCn8PSmHUyw":
                return rh11();
            case "Naxu4fnKbEEQwoDdptXi5g8xB60":
                return rh12();
            case "PcgUgRu80Ugx33Or4IHbkDwWWWU":
                return rh13();
            case "QS_HLtfWOML5ehzHnperOoQtAeE":
                return rh14();
            case "SAFhyyVgOPjgApUx8ibWaEhWmC4":
                return rh15();
            case "SqEKRm4PZ_YFsftZ9Axrn1xJlg8":
                return rh16();
            case "Vjm2hphPTUShgv9MdpQ7IxocVcI":
                return rh17();
            case "WDpeBxED5Z16J50xZJ_B4i5WINI":
                return rh18();
            case "WcK8z9hgfID0kWcJcjBg-pwbxAs":
                return rh19();
            case "XMmm1GqQR7dRavgJUjk3vjU1FjU":
                return rh20();
            case "_WYB8n0ONoRT2AjXAToK5MwNq2I":
                return rh21();
            case "_ZpeX5SvNjJbzXsl1otANDQY9L8":
                return rh22();
            case "_xcX7uOREhEmP_sqA6ZnkKwROAU":
                return rh23();
            case "auCeTIcLJk8FBD437dpuC5XkclA":
                return rh24();
            case "bKwO4b_flkrzyzEHoTCzsGDXo3s":
                return rh25();
            case "eEH1m8_gjWPFGAKhO4A_dNi681o":
                return rh26();
            case "eVrN6GxVHfKS57wQZHuxFwe8v3Y":
                return rh27();
            case "g-LcUBvo1ikJzatWYJ9z_QV_nW8":
                return rh28();
            case "hHkvlriVgWNqyoqIfm-YMVHlxSU":
                return rh29();
            case "hc5rjyJwZkPfhGkkMpY7s482I4c":
                return rh30();
            case "hhvwViNWcd6tIPluBHpU4L3vUns":
                return rh31();
            case "iZGYwDBf1UldOm0SA3hiOVDTbQo":
                return rh32();
            case "jBBdr-TWsCftj7PB-J_gb7jITh8":
                return rh33();
            case "rxWUIALcFU1eVfgXd5wy4PbLDfs":
                return rh34();
        }
        // Reached only for an id that matched no case; nothing is removed.
        throw new IllegalArgumentException("Unknown bean identifier");
    }

    /**
     * Empties all 35 slots in order 0 to 34, then calls consumer once for each handle taken, in
     * the same order. Each slot is cleared under its own lock, but the slots are not locked
     * together, so another thread can fill slot 0 again while later slots are still being cleared.
     * Such a new handle stays in place and is not given to the consumer. A null consumer still
     * empties every slot, and the handles are then dropped.
     */
    @Override
    public void removeEach(Consumer consumer) {
        // Take the handles first
        ContextInstanceHandle h0 = rh0();
        // Each call clears one slot on its own, so two concurrent removeEach calls share out the
        // handles and no handle is taken twice.
        ContextInstanceHandle h1 = rh1();
        ContextInstanceHandle h2 = rh2();
        ContextInstanceHandle h3 = rh3();
        ContextInstanceHandle h4 = rh4();
        ContextInstanceHandle h5 = rh5();
        ContextInstanceHandle h6 = rh6();
        ContextInstanceHandle h7 = rh7();
        ContextInstanceHandle h8 = rh8();
        ContextInstanceHandle h9 = rh9();
        ContextInstanceHandle h10 = rh10();
        ContextInstanceHandle h11 = rh11();
        ContextInstanceHandle h12 = rh12();
        ContextInstanceHandle h13 = rh13();
        ContextInstanceHandle h14 = rh14();
        ContextInstanceHandle h15 = rh15();
        ContextInstanceHandle h16 = rh16();
        ContextInstanceHandle h17 = rh17();
        ContextInstanceHandle h18 = rh18();
        ContextInstanceHandle h19 = rh19();
        ContextInstanceHandle h20 = rh20();
        ContextInstanceHandle h21 = rh21();
        ContextInstanceHandle h22 = rh22();
        ContextInstanceHandle h23 = rh23();
        ContextInstanceHandle h24 = rh24();
        ContextInstanceHandle h25 = rh25();
        ContextInstanceHandle h26 = rh26();
        ContextInstanceHandle h27 = rh27();
        ContextInstanceHandle h28 = rh28();
        ContextInstanceHandle h29 = rh29();
        ContextInstanceHandle h30 = rh30();
        ContextInstanceHandle h31 = rh31();
        ContextInstanceHandle h32 = rh32();
        ContextInstanceHandle h33 = rh33();
        // Once rh34 returns, each handle taken is held only in these locals; a slot refilled in
        // the meantime is not among them.
        ContextInstanceHandle h34 = rh34();
        // Invoke consumer for each handle
        if (consumer != null) {
            // Only non-null locals reach the consumer, so it never receives null. If the consumer
            // throws, the later handles are not passed to it, yet their slots are already empty.
            if (h0 != null) {
                consumer.accept(h0);
            }
            if (h1 != null) {
                consumer.accept(h1);
            }
            if (h2 != null) {
                consumer.accept(h2);
            }
            if (h3 != null) {
                consumer.accept(h3);
            }
            if (h4 != null) {
                consumer.accept(h4);
            }
            if (h5 != null) {
                consumer.accept(h5);
            }
            if (h6 != null) {
                consumer.accept(h6);
            }
            if (h7 != null) {
                consumer.accept(h7);
            }
            if (h8 != null) {
                consumer.accept(h8);
            }
            if (h9 != null) {
                consumer.accept(h9);
            }
            if (h10 != null) {
                consumer.accept(h10);
            }
            if (h11 != null) {
                consumer.accept(h11);
            }
            if (h12 != null) {
                consumer.accept(h12);
            }
            if (h13 != null) {
                consumer.accept(h13);
            }
            if (h14 != null) {
                consumer.accept(h14);
            }
            if (h15 != null) {
                consumer.accept(h15);
            }
            if (h16 != null) {
                consumer.accept(h16);
            }
            if (h17 != null) {
                consumer.accept(h17);
            }
            if (h18 != null) {
                consumer.accept(h18);
            }
            if (h19 != null) {
                consumer.accept(h19);
            }
            if (h20 != null) {
                consumer.accept(h20);
            }
            if (h21 != null) {
                consumer.accept(h21);
            }
            if (h22 != null) {
                consumer.accept(h22);
            }
            if (h23 != null) {
                consumer.accept(h23);
            }
            if (h24 != null) {
                consumer.accept(h24);
            }
            if (h25 != null) {
                consumer.accept(h25);
            }
            if (h26 != null) {
                consumer.accept(h26);
            }
            if (h27 != null) {
                consumer.accept(h27);
            }
            if (h28 != null) {
                consumer.accept(h28);
            }
            if (h29 != null) {
                consumer.accept(h29);
            }
            if (h30 != null) {
                consumer.accept(h30);
            }
            if (h31 != null) {
                consumer.accept(h31);
            }
            if (h32 != null) {
                consumer.accept(h32);
            }
            if (h33 != null) {
                consumer.accept(h33);
            }
            if (h34 != null) {
                // After this call the consumer has seen exactly the handles rh0 to rh34 returned,
                // once each, in slot order.
                consumer.accept(h34);
            }
        }
    }

}
