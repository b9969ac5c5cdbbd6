set -e
mvn -q package
run="java -cp target/classes Test"
$run >target/out
printf 'Prussia\n  1.0 Prussia 3\nAmsterdam\n  0.5 Amsterdam, Netherlands 2\nGeorgia\n  1.0 Georgia 4\n' | diff - target/out
printf 'Smith\t100\nno count\nJones\t0\nBrown\t3\n' >target/names.tsv
$run target/names.tsv target/ambig.csv
printf '0|Smith\n10|Jones\n11|Brown\n' | diff - target/ambig.csv
echo both jobs pass
