/*
 * Stores up to eight context instance handles, one fixed slot per bean, and picks a slot by
 * matching a bean identifier in a string switch. computeIfAbsent, getIfPresent and remove turn an
 * identifier into a slot index and then call that slot's ch or rh helper, or read its field
 * directly. Any identifier outside the eight throws IllegalArgumentException. Each slot has its
 * own lazily installed lock, so creating or removing one slot's handle never blocks work on
 * another slot. Unlocked reads depend on the handle fields being volatile. getAllPresent and
 * removeEach visit all eight slots in index order.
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

public class Default_jakarta_enterprise_context_RequestScoped_ContextInstances implements ContextInstances {

    /**
     * Null means no instance is stored in slot 0. The field is volatile so that the unlocked fast
     * paths in ch0, rh0 and getIfPresent see a handle stored by another thread.
     */
    private volatile ContextInstanceHandle handle0;
    /**
     * Starts as null and is set at most once by lazyLock0. It must stay volatile because
     * AtomicReferenceFieldUpdater only accepts volatile reference fields.
     */
    private volatile Lock lock0;
    /**
     * Swaps lock0 from null to a new lock atomically, without storing a separate AtomicReference
     * in every instance. The name string must match the declared field, or newUpdater throws when
     * the class is initialized.
     */
    private static final AtomicReferenceFieldUpdater LOCK0_UPDATER = AtomicReferenceFieldUpdater.newUpdater(
            Default_jakarta_enterprise_context_RequestScoped_ContextInstances.class,
            Lock.class, "lock0");
    /**
     * Slots 1 to 7 repeat slot 0's trio of handle, lock and updater. Each updater is bound by name
     * to its own lock field, so renaming a field means changing its string as well.
     */
    private volatile ContextInstanceHandle handle1;
    private volatile Lock lock1;
    private static final AtomicReferenceFieldUpdater LOCK1_UPDATER = AtomicReferenceFieldUpdater.newUpdater(
            Default_jakarta_enterprise_context_RequestScoped_ContextInstances.class,
            Lock.class, "lock1");
    private volatile ContextInstanceHandle handle2;
    private volatile Lock lock2;
    private static final AtomicReferenceFieldUpdater LOCK2_UPDATER = AtomicReferenceFieldUpdater.newUpdater(
            Default_jakarta_enterprise_context_RequestScoped_ContextInstances.class,
            Lock.class, "lock2");
    private volatile ContextInstanceHandle handle3;
    private volatile Lock lock3;
    private static final AtomicReferenceFieldUpdater LOCK3_UPDATER = AtomicReferenceFieldUpdater.newUpdater(
            Default_jakarta_enterprise_context_RequestScoped_ContextInstances.class,
            Lock.class, "lock3");
    private volatile ContextInstanceHandle handle4;
    private volatile Lock lock4;
    private static final AtomicReferenceFieldUpdater LOCK4_UPDATER = AtomicReferenceFieldUpdater.newUpdater(
            Default_jakarta_enterprise_context_RequestScoped_ContextInstances.class,
            Lock.class, "lock4");
    private volatile ContextInstanceHandle handle5;
    private volatile Lock lock5;
    private static final AtomicReferenceFieldUpdater LOCK5_UPDATER = AtomicReferenceFieldUpdater.newUpdater(
            Default_jakarta_enterprise_context_RequestScoped_ContextInstances.class,
            Lock.class, "lock5");
    private volatile ContextInstanceHandle handle6;
    private volatile Lock lock6;
    private static final AtomicReferenceFieldUpdater LOCK6_UPDATER = AtomicReferenceFieldUpdater.newUpdater(
            Default_jakarta_enterprise_context_RequestScoped_ContextInstances.class,
            Lock.class, "lock6");
    private volatile ContextInstanceHandle handle7;
    private volatile Lock lock7;
    private static final AtomicReferenceFieldUpdater LOCK7_UPDATER = AtomicReferenceFieldUpdater.newUpdater(
            Default_jakarta_enterprise_context_RequestScoped_ContextInstances.class,
            Lock.class, "lock7");

    /**
     * Returns the installed lock if there is one. Otherwise it creates a candidate ReentrantLock
     * and tries to install it with compare-and-set. If another thread installed its lock first,
     * the CAS fails and this call re-reads the winner's lock. Every caller therefore locks the
     * same object, and the losing candidate is dropped.
     */
    private Lock lazyLock0() {
    	Lock lock = lock0;
    	if (lock != null) {
    		return lock;
    	}
    	lock = new ReentrantLock();
    	// Example: two threads both read null and create locks A and B. The first CAS stores A.
    	// The second CAS finds lock0 is no longer null, fails, and reads A, so both threads use A.
    	if (!LOCK0_UPDATER.compareAndSet(this, null, lock)) {
    		lock = lock0;
    	}
    	return lock;
    }

    /**
     * Slots 1 to 7 use the same lazy install pattern, each on its own lock field through its own
     * updater.
     */
    private Lock lazyLock1() {
    	Lock lock = lock1;
    	if (lock != null) {
    		return lock;
    	}
    	lock = new ReentrantLock();
    	if (!LOCK1_UPDATER.compareAndSet(this, null, lock)) {
    		lock = lock1;
    	}
    	return lock;
    }

    private Lock lazyLock2() {
    	Lock lock = lock2;
    	if (lock != null) {
    		return lock;
    	}
    	lock = new ReentrantLock();
    	if (!LOCK2_UPDATER.compareAndSet(this, null, lock)) {
    		lock = lock2;
    	}
    	return lock;
    }

    private Lock lazyLock3() {
    	Lock lock = lock3;
    	if (lock != null) {
    		return lock;
    	}
    	lock = new ReentrantLock();
    	if (!LOCK3_UPDATER.compareAndSet(this, null, lock)) {
    		lock = lock3;
    	}
    	return lock;
    }

    private Lock lazyLock4() {
    	Lock lock = lock4;
    	if (lock != null) {
    		return lock;
    	}
    	lock = new ReentrantLock();
    	if (!LOCK4_UPDATER.compareAndSet(this, null, lock)) {
    		lock = lock4;
    	}
    	return lock;
    }

    private Lock lazyLock5() {
    	Lock lock = lock5;
    	if (lock != null) {
    		return lock;
    	}
    	lock = new ReentrantLock();
    	if (!LOCK5_UPDATER.compareAndSet(this, null, lock)) {
    		lock = lock5;
    	}
    	return lock;
    }

    private Lock lazyLock6() {
    	Lock lock = lock6;
    	if (lock != null) {
    		return lock;
    	}
    	lock = new ReentrantLock();
    	if (!LOCK6_UPDATER.compareAndSet(this, null, lock)) {
    		lock = lock6;
    	}
    	return lock;
    }

    private Lock lazyLock7() {
    	Lock lock = lock7;
    	if (lock != null) {
    		return lock;
    	}
    	lock = new ReentrantLock();
    	if (!LOCK7_UPDATER.compareAndSet(this, null, lock)) {
    		lock = lock7;
    	}
    	return lock;
    }

    /**
     * Double-checked creation for slot 0. A stored handle is returned without locking. Otherwise
     * the slot lock is taken and the field is read again, because another thread may have stored a
     * handle in the gap. Only then is the provider called, so concurrent callers on an empty slot
     * share a single provider result. If the provider throws, the slot stays null and finally
     * releases the lock.
     */
    public ContextInstanceHandle ch0(Supplier provider) {
        ContextInstanceHandle val = handle0;
        if (val != null) {
            return val;
        }
        Lock lock = lazyLock0();
        lock.lock();
        try {
            val = handle0;
            if (val != null) {
                return val;
            }
            // The volatile write happens before the lock is released, so fast-path readers on
            // other threads see the finished handle. If the provider returns null, the slot stays
            // empty and the next call runs the provider again.
            handle0 = val = (ContextInstanceHandle) provider.get();
            return val;
        } finally {
            lock.unlock();
        }
    }

    /**
     * Slots 1 to 7 use the same double-checked creation, each guarded only by its own lock.
     */
    public ContextInstanceHandle ch1(Supplier provider) {
        ContextInstanceHandle val = handle1;
        if (val != null) {
            return val;
        }
        Lock lock = lazyLock1();
        lock.lock();
        try {
            val = handle1;
            if (val != null) {
                return val;
            }
            handle1 = val = (ContextInstanceHandle) provider.get();
            return val;
        } finally {
            lock.unlock();
        }
    }

    public ContextInstanceHandle ch2(Supplier provider) {
        ContextInstanceHandle val = handle2;
        if (val != null) {
            return val;
        }
        Lock lock = lazyLock2();
        lock.lock();
        try {
            val = handle2;
            if (val != null) {
                return val;
            }
            handle2 = val = (ContextInstanceHandle) provider.get();
            return val;
        } finally {
            lock.unlock();
        }
    }

    public ContextInstanceHandle ch3(Supplier provider) {
        ContextInstanceHandle val = handle3;
        if (val != null) {
            return val;
        }
        Lock lock = lazyLock3();
        lock.lock();
        try {
            val = handle3;
            if (val != null) {
                return val;
            }
            handle3 = val = (ContextInstanceHandle) provider.get();
            return val;
        } finally {
            lock.unlock();
        }
    }

    public ContextInstanceHandle ch4(Supplier provider) {
        ContextInstanceHandle val = handle4;
        if (val != null) {
            return val;
        }
        Lock lock = lazyLock4();
        lock.lock();
        try {
            val = handle4;
            if (val != null) {
                return val;
            }
            handle4 = val = (ContextInstanceHandle) provider.get();
            return val;
        } finally {
            lock.unlock();
        }
    }

    public ContextInstanceHandle ch5(Supplier provider) {
        ContextInstanceHandle val = handle5;
        if (val != null) {
            return val;
        }
        Lock lock = lazyLock5();
        lock.lock();
        try {
            val = handle5;
            if (val != null) {
                return val;
            }
            handle5 = val = (ContextInstanceHandle) provider.get();
            return val;
        } finally {
            lock.unlock();
        }
    }

    public ContextInstanceHandle ch6(Supplier provider) {
        ContextInstanceHandle val = handle6;
        if (val != null) {
            return val;
        }
        Lock lock = lazyLock6();
        lock.lock();
        try {
            val = handle6;
            if (val != null) {
                return val;
            }
            handle6 = val = (ContextInstanceHandle) provider.get();
            return val;
        } finally {
            lock.unlock();
        }
    }

    public ContextInstanceHandle ch7(Supplier provider) {
        ContextInstanceHandle val = handle7;
        if (val != null) {
            return val;
        }
        Lock lock = lazyLock7();
        lock.lock();
        try {
            val = handle7;
            if (val != null) {
                return val;
            }
            handle7 = val = (ContextInstanceHandle) provider.get();
            return val;
        } finally {
            lock.unlock();
        }
    }

    /**
     * Creates the instance on the first request and reuses it afterwards. The case order differs
     * from slot order, so each identifier-to-slot pair must match exactly in computeIfAbsent,
     * getIfPresent and remove. A mismatch would make remove clear a different bean's slot than the
     * one computeIfAbsent filled. A null beanId makes the string switch throw
     * NullPointerException.
     */
    @Override
    public ContextInstanceHandle computeIfAbsent(String beanId, Supplier provider) {
        switch (beanId) {
            case "RzOXCOgUAhaL2Y3Fx06hh-qiEzw":
                return ch4(provider);
            case "q7On8RIoJzDF9ahIBGAVjrnnwPI":
                return ch7(provider);
            case "PCKKukWhpcpJCY2lnopvEwFa-98":
                return ch3(provider);
            case "5V4Mfq0PVLDwWuIzk-lDE_BtZgM":
                return ch0(provider);
            case "ZMes0Yo6HsWixdWYNWZOvMsRHzQ":
                return ch5(provider);
            case "MwQBdZVa7qXkttunPJUnI2rPEEI":
                return ch2(provider);
            case "la3s-T64HBXjWE4BbG2L7lDLYTg":
                return ch6(provider);
            case "B-Ula3shMCMDHaWGRCHMTrs1SVo":
                return ch1(provider);
            default:
                // Every slot is bound to one bean, so an identifier that matches no case has no
                // slot and is rejected.
                throw new IllegalArgumentException("Unknown bean identifier");
        }
    }

    /**
     * Reads the slot's volatile field without locking and returns null when no instance exists. It
     * never calls a provider, and a handle being created concurrently may not be visible yet.
     */
    @Override
    public ContextInstanceHandle getIfPresent(String beanId) {
        switch (beanId) {
            case "RzOXCOgUAhaL2Y3Fx06hh-qiEzw":
                return handle4;
            case "q7On8RIoJzDF9ahIBGAVjrnnwPI":
                return handle7;
            case "PCKKukWhpcpJCY2lnopvEwFa-98":
                return handle3;
            case "5V4Mfq0PVLDwWuIzk-lDE_BtZgM":
                return handle0;
            case "ZMes0Yo6HsWixdWYNWZOvMsRHzQ":
                return handle5;
            case "MwQBdZVa7qXkttunPJUnI2rPEEI":
                return handle2;
            case "la3s-T64HBXjWE4BbG2L7lDLYTg":
                return handle6;
            case "B-Ula3shMCMDHaWGRCHMTrs1SVo":
                return handle1;
            default:
                throw new IllegalArgumentException("Unknown bean identifier");
        }
    }

    /**
     * Takes a snapshot. Each field is read once into a local, so a concurrent removal between the
     * null check and the add cannot put null into the set. Slots are read one after another
     * without locks, so the result can mix states from before and after concurrent changes. An
     * empty context yields an empty, newly created set.
     */
    @Override
    public Set getAllPresent() {
        ContextInstanceHandle val0 = handle0;
        ContextInstanceHandle val1 = handle1;
        ContextInstanceHandle val2 = handle2;
        ContextInstanceHandle val3 = handle3;
        ContextInstanceHandle val4 = handle4;
        ContextInstanceHandle val5 = handle5;
        ContextInstanceHandle val6 = handle6;
        ContextInstanceHandle val7 = handle7;
        Set ret = new HashSet();
        if (val0 != null) {
            ret.add(val0);
        }
        if (val1 != null) {
            ret.add(val1);
        }
        if (val2 != null) {
            ret.add(val2);
        }
        if (val3 != null) {
            ret.add(val3);
        }
        if (val4 != null) {
            ret.add(val4);
        }
        if (val5 != null) {
            ret.add(val5);
        }
        if (val6 != null) {
            ret.add(val6);
        }
        if (val7 != null) {
            ret.add(val7);
        }
        return ret;
    }

    /**
     * The unlocked null check returns early for an empty slot and avoids creating its lock. For a
     * filled slot, read-and-clear happens under the slot lock, so when two removals race, only one
     * gets the handle and the other gets null. The lock also keeps removal from overlapping ch0's
     * re-check and store.
     */
    public ContextInstanceHandle rh0() {
        if (handle0 == null) {
            return null;
        }
        Lock lock = lazyLock0();
        lock.lock();
        try {
            ContextInstanceHandle ret = handle0;
            handle0 = null;
            return ret;
        } finally {
            lock.unlock();
        }
    }

    /**
     * Slots 1 to 7 use the same read-and-clear removal, each under its own lock.
     */
    public ContextInstanceHandle rh1() {
        if (handle1 == null) {
            return null;
        }
        Lock lock = lazyLock1();
        lock.lock();
        try {
            ContextInstanceHandle ret = handle1;
            handle1 = null;
            return ret;
        } finally {
            lock.unlock();
        }
    }

    public ContextInstanceHandle rh2() {
        if (handle2 == null) {
            return null;
        }
        Lock lock = lazyLock2();
        lock.lock();
        try {
            ContextInstanceHandle ret = handle2;
            handle2 = null;
            return ret;
        } finally {
            lock.unlock();
        }
    }

    public ContextInstanceHandle rh3() {
        if (handle3 == null) {
            return null;
        }
        Lock lock = lazyLock3();
        lock.lock();
        try {
            ContextInstanceHandle ret = handle3;
            handle3 = null;
            return ret;
        } finally {
            lock.unlock();
        }
    }

    public ContextInstanceHandle rh4() {
        if (handle4 == null) {
            return null;
        }
        Lock lock = lazyLock4();
        lock.lock();
        try {
            ContextInstanceHandle ret = handle4;
            handle4 = null;
            return ret;
        } finally {
            lock.unlock();
        }
    }

    public ContextInstanceHandle rh5() {
        if (handle5 == null) {
            return null;
        }
        Lock lock = lazyLock5();
        lock.lock();
        try {
            ContextInstanceHandle ret = handle5;
            handle5 = null;
            return ret;
        } finally {
            lock.unlock();
        }
    }

    public ContextInstanceHandle rh6() {
        if (handle6 == null) {
            return null;
        }
        Lock lock = lazyLock6();
        lock.lock();
        try {
            ContextInstanceHandle ret = handle6;
            handle6 = null;
            return ret;
        } finally {
            lock.unlock();
        }
    }

    public ContextInstanceHandle rh7() {
        if (handle7 == null) {
            return null;
        }
        Lock lock = lazyLock7();
        lock.lock();
        try {
            ContextInstanceHandle ret = handle7;
            handle7 = null;
            return ret;
        } finally {
            lock.unlock();
        }
    }

    /**
     * Returns the removed handle, or null if the slot was empty. It uses the same
     * identifier-to-slot mapping as computeIfAbsent, and unknown identifiers throw.
     */
    @Override
    public ContextInstanceHandle remove(String beanId) {
        switch (beanId) {
            case "RzOXCOgUAhaL2Y3Fx06hh-qiEzw":
                return rh4();
            case "q7On8RIoJzDF9ahIBGAVjrnnwPI":
                return rh7();
            case "PCKKukWhpcpJCY2lnopvEwFa-98":
                return rh3();
            case "5V4Mfq0PVLDwWuIzk-lDE_BtZgM":
                return rh0();
            case "ZMes0Yo6HsWixdWYNWZOvMsRHzQ":
                return rh5();
            case "MwQBdZVa7qXkttunPJUnI2rPEEI":
                return rh2();
            case "la3s-T64HBXjWE4BbG2L7lDLYTg":
                return rh6();
            case "B-Ula3shMCMDHaWGRCHMTrs1SVo":
                return rh1();
            default:
                throw new IllegalArgumentException("Unknown bean identifier");
        }
    }

    /**
     * Clears all eight slots before running the action on any handle. It then passes each removed
     * non-null handle to action in slot order 0 to 7. If action throws, the remaining handles are
     * not passed on but are already removed. A null action only clears the slots.
     */
    @Override
    public void removeEach(Consumer action) {
        ContextInstanceHandle val0 = rh0();
        ContextInstanceHandle val1 = rh1();
        ContextInstanceHandle val2 = rh2();
        ContextInstanceHandle val3 = rh3();
        ContextInstanceHandle val4 = rh4();
        ContextInstanceHandle val5 = rh5();
        ContextInstanceHandle val6 = rh6();
        ContextInstanceHandle val7 = rh7();
        if (action != null) {
            if (val0 != null) {
                action.accept(val0);
            }
            if (val1 != null) {
                action.accept(val1);
            }
            if (val2 != null) {
                action.accept(val2);
            }
            if (val3 != null) {
                action.accept(val3);
            }
            if (val4 != null) {
                action.accept(val4);
            }
            if (val5 != null) {
                action.accept(val5);
            }
            if (val6 != null) {
                action.accept(val6);
            }
            if (val7 != null) {
                action.accept(val7);
            }
        }
    }
}
