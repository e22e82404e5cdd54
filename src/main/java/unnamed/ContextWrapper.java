/*
 * Wraps a ContextModel so that each load, save and command call runs inside execute, with null
 * passed as the first superclass argument. Checked exceptions thrown inside the lambdas are
 * caught, held in one-element arrays and rethrown after execute returns. @SneakyThrows lets these
 * methods throw them without declaring them.
 */
package unnamed;

import java.io.File;
import java.io.IOException;

import lombok.SneakyThrows;

public class ContextWrapper extends AbstractContextWrapper
{
    public ContextWrapper(ContextModel wrapped)
    {
        super(null, wrapped);
    }

    @Override
    public ContextWrapper self()
    {
        return this;
    }

    @Override
    public boolean isReady()
    {
        return ((ContextModel) this.delegate).isReady();
    }

    public WrapperHelper getHelper()
    {
        return this.helper;
    }

    @SneakyThrows
    public void loadFile(final String fileName, final String projectName)
    {
        // The lambda cannot throw the checked LoadException, so it stores it for rethrow. If
        // execute returns before the lambda has run, ex[0] is still null and nothing is thrown.
        final LoadException[] ex = new LoadException[1];
        execute(() -> {
            try
            {
                ((ContextModel) this.delegate).loadFile(fileName, projectName);
            }
            catch (final LoadException e)
            {
                ex[0] = e;
            }
        });
        if (ex[0] != null)
        {
            throw ex[0];
        }
    }

    @SneakyThrows
    public void load(final File file)
    {
        final IOException[] ex = new IOException[1];
        execute(() -> {
            try
            {
                ((ContextModel) this.delegate).load(file);
            }
            catch (final IOException e)
            {
                ex[0] = e;
            }
        });
        if (ex[0] != null)
        {
            throw ex[0];
        }

    }

    @SneakyThrows
    public void save(final File file)
    {
        final IOException[] ex = new IOException[1];
        execute(() -> {
            try
            {
                ((ContextModel) this.delegate).save(file);
            }
            catch (final IOException e)
            {
                ex[0] = e;
            }
        });
        if (ex[0] != null)
        {
            throw ex[0];
        }
    }

    public void apply(final ContextCommand command)
    {
        assert Asserts.check(command != null);
        execute(() -> {
            ((ContextModel) this.delegate).apply(command);
        });
    }

    /**
     * Field initializers run after super(null, wrapped) returns, so this reads delegate as the
     * superclass constructor left it.
     */
    private final WrapperHelper helper = new WrapperHelper(this, ((ContextModel) this.delegate).getEnvironment());
}
