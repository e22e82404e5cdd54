/*
 * Copies objects by reflection in two passes. First every instance field is copied as a shared
 * reference; then each field holding a ChangeContext that the original owns is replaced by a
 * recursive copy, which the new object owns and adopts. Fields of ChangeContext and its supertypes
 * are skipped, so the copy keeps the life, thread and empty lists its constructor gave it. The
 * methods at the end all call copy.
 */
package com.drarovan.ramona.core;

import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;

/**
 * Makes copies of model objects: a new object of the same class, made through its no-argument
 * constructor, with the property values of the original. What ChangeContext keeps (life, owner,
 * adopted objects) is not copied: the copy is a new, unowned object. A property value that the
 * original owns is copied too, through the same factory, and the copy owns the copy of it.
 */
public class DescriptorFactory {
    public <T> T copy(final T original) {
        try {
            // A no-argument constructor is required, private ones included; a missing one, an
            // abstract class or a constructor that throws ends in the IllegalStateException below.
            final Constructor<?> constructor = original.getClass().getDeclaredConstructor();
            constructor.setAccessible(true);
            @SuppressWarnings("unchecked")
            final T copy = (T) constructor.newInstance();
            // Shallow first: after this the copy shares every field value with the original, owned
            // children included, until the loop below replaces those.
            copyProperties(original, copy);
            for (Class<?> type = original.getClass(); type != null && type != ChangeContext.class
                    && type != Object.class; type = type.getSuperclass()) {
                for (final Field field : type.getDeclaredFields()) {
                    if (Modifier.isStatic(field.getModifiers()) || Modifier.isTransient(field.getModifiers())) {
                        continue;
                    }
                    field.setAccessible(true);
                    final Object value = field.get(original);
                    // Only values whose owner is the original are copied; a field pointing at an
                    // object owned elsewhere stays shared. Example: A holds b, owned by A, and c,
                    // owned by X; the copy gets its own copy of b and the same c.
                    if (value instanceof ChangeContext && ((ChangeContext) value).getParent() == original) {
                        final ChangeContext child = (ChangeContext) copy(value);
                        // setOwner puts the child copy in the copy's owned list and adopt puts it
                        // in the adopted list, so both dispose and getAdopted see it.
                        child.setOwner(null, copy);
                        ((ChangeContext) copy).adopt(child);
                        field.set(copy, child);
                    }
                }
            }
            return copy;
        } catch (final ReflectiveOperationException e) {
            throw new IllegalStateException("Cannot copy " + original.getClass().getName(), e);
        }
    }

    /**
     * Gives the target, an object of the source's class, the source's property values; transient
     * fields, which hold listeners or a cache, are passed over.
     */
    public static void copyProperties(final Object source, final Object target) {
        try {
            for (Class<?> type = source.getClass(); type != null && type != ChangeContext.class
                    && type != Object.class; type = type.getSuperclass()) {
                for (final Field field : type.getDeclaredFields()) {
                    if (!Modifier.isStatic(field.getModifiers()) && !Modifier.isTransient(field.getModifiers())) {
                        field.setAccessible(true);
                        field.set(target, field.get(source));
                    }
                }
            }
        } catch (final IllegalAccessException e) {
            throw new IllegalStateException("Cannot copy " + source.getClass().getName(), e);
        }
    }

    public <T> T create(final T original) {
        return copy(original);
    }

    public <T> T copyOf(final T original) {
        return copy(original);
    }

    public <T> T duplicate(final T original) {
        return copy(original);
    }

    public <T> T createCopy(final T original) {
        return copy(original);
    }

    public <T> T toHandle(final T original) {
        return copy(original);
    }
}
