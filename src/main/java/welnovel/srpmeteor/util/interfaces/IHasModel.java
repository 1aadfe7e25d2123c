/*
 * A type that implements this supplies its own model registration via registerModels.
 */
package welnovel.srpmeteor.util.interfaces;

public interface IHasModel
{
    void registerModels();
}
