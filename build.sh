#!/bin/sh
# Builds the app's resources under the ids that R.java gives them, and tests them.
set -e
mvn -B test-compile
mkdir -p target/ids/values
awk 'BEGIN { print "<resources>" }
    / class / { type = $5 }
    / int / { name = $4; if (type == "style") gsub("_", ".", name)
        printf "<public type=\"%s\" name=\"%s\" id=\"0x%x\" />\n", type, name, $6 }
    END { print "</resources>" }' src/main/java/com/weltevan/app/R.java > target/ids/values/public.xml
aapt package -f -M src/main/AndroidManifest.xml -S target/ids -S src/main/res -F target/app.ap_
(cd target/test-classes && unzip -p ~/.m2/repository/androidx/test/monitor/1.8.0/monitor-1.8.0.aar classes.jar | jar x)
mvn -B surefire:test
