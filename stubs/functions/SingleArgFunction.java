// Stand-in for kotlin-stdlib's Function1 under a renamed name (one-word package "functions").
package functions;

public interface SingleArgFunction {
    Object invoke(Object argument);
}
