package com.drarovan.ramona.core;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;

/**
 * Copies model objects with what they own: each property value that the original owns is copied
 * too, and the copy of it is owned by the copy.
 */
public class DeepCopier extends DescriptorFactory {
    @Override
    public <T> T copy(final T original) {
        final T copy = super.copy(original);
        try {
            for (Class<?> type = original.getClass(); type != null && type != ChangeContext.class
                    && type != Object.class; type = type.getSuperclass()) {
                for (final Field field : type.getDeclaredFields()) {
                    if (Modifier.isStatic(field.getModifiers())) {
                        continue;
                    }
                    field.setAccessible(true);
                    final Object value = field.get(original);
                    if (value instanceof ChangeContext && ((ChangeContext) value).getParent() == original) {
                        final ChangeContext child = (ChangeContext) copy(value);
                        child.setOwner(null, (ChangeContext) copy);
                        ((ChangeContext) copy).adopt(child);
                        field.set(copy, child);
                    }
                }
            }
        } catch (final IllegalAccessException e) {
            throw new IllegalStateException("Cannot copy " + original.getClass().getName(), e);
        }
        return copy;
    }
}
