// Stand-in for the MSSDK native loader's interfaces (ms.bz.bd.c.Pgl.pblt), written for this project.
package ms.bz.bd.c.Pgl;

public final class pblt {

    /** The loader pblu is given (pblu loads through System itself). */
    public interface pblb {
    }

    /** The installer pblu is given (pblu extracts through pblr's statics itself). */
    public interface pgla {
    }
}
